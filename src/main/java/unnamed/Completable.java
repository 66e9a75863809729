package unnamed;

/** A stream that only completes or fails. */
public abstract class Completable extends CompletableSource {
}
