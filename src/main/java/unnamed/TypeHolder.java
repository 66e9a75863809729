/*
 * Holds a reflected Type, fixed at construction, behind the Provider3 interface.
 */
package unnamed;

import java.lang.reflect.Type;

public class TypeHolder implements Provider3 {
    public final Type type;

    public TypeHolder(Type type) {
        this.type = type;
    }

    @Override
    public Object get() {
        throw null;
    }
}
