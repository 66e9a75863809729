/*
 * Stateless filter that passes only EventItems that are not HiddenValue instances. The cast throws
 * for input of any other type.
 */
package unnamed;

public final class NotInstanceFilter<T> implements Filter {
    public static final NotInstanceFilter INSTANCE = new NotInstanceFilter<>();

    @Override
    public final boolean test(Object obj) {
        return !((EventItem) obj instanceof HiddenValue);
    }
}
