/*
 * A consumer singleton that discards every value, for callers that need a consumer with no effect.
 */
package unnamed;

public final class NoOpConsumer7<T> implements ValueConsumer2
{
    public static final NoOpConsumer7 INSTANCE;

    static {
        NoOpConsumer7 instance = new NoOpConsumer7<>();
        INSTANCE = instance;
    }

    @Override
    public final void accept(Object it) {
        // Nothing to do
    }
}
