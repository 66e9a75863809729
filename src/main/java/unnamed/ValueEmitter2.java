/*
 * Writes an encoded fixed value into a slot's entry on each event.
 */
package unnamed;

public class ValueEmitter2 implements EventListener6 {
    public final SnapExecutor factory;
    public final Object value;

    public ValueEmitter2(SnapExecutor snapExecutor, Object value) {
        this.factory = snapExecutor;
        this.value = value;
    }

    @Override
    public void onEvent(SlotState slotState) {
        // The executor's descriptor encoder must be a ValueEncoder; the value is re-encoded on
        // every event.
        slotState.entry.write(((ValueEncoder) this.factory.descriptor.encoder).encode(this.value));
    }
}
