/*
 * Listener that half-closes the entry of each slot it is notified about.
 */
package unnamed;

public class SlotCloser implements EventListener6 {

    @Override
    public void onEvent(SlotState slot) {
        slot.entry.halfClose();
    }
}
