package unnamed;

/** Tells its listener of indexes. */
public class IndexedDispatcher {
    public final Listener listener;

    public IndexedDispatcher(Listener listener) {
        this.listener = listener;
    }

    /** Receives indexes. */
    public interface Listener {
        void onIndex(int index);
    }
}
