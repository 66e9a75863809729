package unnamed;

import java.lang.reflect.Type;

/** The value types an option can hold. */
public enum ValueType implements Type {
    BOOLEAN,
    INTEGER,
    LONG,
    FLOAT,
    DOUBLE,
    STRING
}
