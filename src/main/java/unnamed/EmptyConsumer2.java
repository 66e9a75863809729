/*
 * Shared consumer that accepts any value and does nothing with it.
 */
package unnamed;

public final class EmptyConsumer2<T> implements ValueConsumer2 {
    public static final EmptyConsumer2 INSTANCE = new EmptyConsumer2<>();

    @Override // unnamed.ValueConsumer2
    public final void accept(Object t) {
    }
}
