/*
 * Filter that passes only values that are ConnectionEvents; a non-null value that is not a
 * BaseCameraState throws ClassCastException.
 */
package unnamed;

public final class TypePredicate<T> implements Filter {

    @Override
    public final boolean test(Object it) {
        return (BaseCameraState) it instanceof ConnectionEvent;
    }

	public static final TypePredicate INSTANCE = new TypePredicate<>();
}
