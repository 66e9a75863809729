package unnamed;

/** The emitter of a completable that is being created. */
public interface CompletableEmitter {
}
