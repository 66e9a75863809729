/*
 * Filter that accepts only AbstractSpec instances among callback objects.
 */
package unnamed;

public final class SnapTypePredicate<T> implements Filter {
    public static final SnapTypePredicate INSTANCE = new SnapTypePredicate<Object>();

    @Override
    public final boolean test(Object s) {
        // Other types throw ClassCastException; null passes the cast and yields false.
        s = (AbstractCallbackBase)s;
        return s instanceof AbstractSpec;
    }
}
