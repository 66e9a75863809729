/*
 * Flushes the entry of each slot state it is notified about.
 */
package unnamed;

public class StreamFlusher implements EventListener6 {

    @Override
    public void onEvent(final SlotState res) {
        res.entry.flush();
    }
}
