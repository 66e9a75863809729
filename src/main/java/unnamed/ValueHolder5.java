/*
 * Holds one volatile value, set by accept and read by invoke, so each read sees the latest write.
 */
package unnamed;

public final class ValueHolder5<T> implements ValueConsumer2<T>, ResultSupplier<T> {
    public volatile T value;

    @Override
    public final T invoke() {
        return this.value;
    }

    @Override
    public final void accept(T param) {
        this.value = param;
    }

    public ValueHolder5(T param) {
        this.value = param;
    }
}
