package unnamed;

public class StreamFlusher implements EventListener6 {

    @Override
    public void onSlot(final SlotState res) {
        res.entry.flush();
    }
}
