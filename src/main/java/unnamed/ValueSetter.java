/*
 * Passes the stored value to setValue on accepted items that are ValueReceivers; all other items,
 * null included, are ignored.
 */
package unnamed;

public final class ValueSetter<T> implements ValueConsumer2<T> {
    public final Object value;

    @Override
    public final void accept(T t) {
        if (t instanceof ValueReceiver) {
            ((ValueReceiver) t).setValue(value);
        }
    }

    public ValueSetter(Object value) {
        this.value = value;
    }
}
