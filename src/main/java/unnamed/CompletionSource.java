package unnamed;

/** A value that is loaded by its key only once it is subscribed. */
public final class CompletionSource {
    public final Loader source;
    public final Object key;

    public CompletionSource(Loader source, Object key) {
        this.source = source;
        this.key = key;
    }

    /** Loads the value of a key. */
    public interface Loader {
        Object load(Object key);
    }
}
