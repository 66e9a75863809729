/*
 * Stateless filter that passes every input except SkippedPayload instances. A null input passes,
 * because instanceof is false for null.
 */
package unnamed;

public final class NotInstancePredicate<T> implements Filter {
    public static final NotInstancePredicate INSTANCE = new NotInstancePredicate();

    @Override
    public final boolean test(Object obj) {
        return !((Payload2) obj instanceof SkippedPayload);
    }
}
