/*
 * Passes only the shared EmptyAuthEvent instance, compared by reference; a non-null value that is
 * not an AuthEvent throws ClassCastException.
 */
package unnamed;

public final class EqualsStatePredicate<T> implements Filter {
    public static final EqualsStatePredicate INSTANCE = new EqualsStatePredicate<>();

    @Override
    public final boolean test(Object value) {
        return (AuthEvent) value == EmptyAuthEvent.INSTANCE;
    }
}
