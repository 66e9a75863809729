package unnamed;

import java.lang.reflect.Type;

public abstract class Options {
    /** A value together with the type it is read as. */
    public static final class OptionValue<T> {
        public final Type type;
        public final T value;

        public OptionValue(Type type, T value) {
            this.type = type;
            this.value = value;
        }
    }
}
