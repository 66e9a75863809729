/*
 * A single shared instance stands for no value, and the private constructor keeps it unique.
 */
package unnamed;

/** The absent value. */
public final class EmptyOptional {
    public static final EmptyOptional INSTANCE = new EmptyOptional();

    private EmptyOptional() {
    }

    @Override
    public String toString() {
        return "EmptyOptional";
    }
}
