/*
 * Shared consumer whose accept discards every value with no effect.
 */
package unnamed;

public final class NoOpConsumer<T> implements ValueConsumer2<Object> {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer<>();

    @Override
    public final void accept(Object obj) {
    }
}
