/*
 * One shared instance stands for the empty list, and the private constructor keeps it the only
 * one.
 */
package unnamed;

/** The shared empty list value. */
public final class EmptyImmutableList {
    public static final EmptyImmutableList INSTANCE = new EmptyImmutableList();

    private EmptyImmutableList() {
    }

    @Override
    public String toString() {
        return "EmptyImmutableList";
    }
}
