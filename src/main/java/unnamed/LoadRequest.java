package unnamed;

/** A request to load the item of one key. */
public final class LoadRequest {
    public final Object key;

    public LoadRequest(Object key) {
        this.key = key;
    }
}
