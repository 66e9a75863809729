package unnamed;

/** A source that completes or fails. */
public interface CompletableSource2 {
    void subscribe(CompletableObserver2 observer);
}
