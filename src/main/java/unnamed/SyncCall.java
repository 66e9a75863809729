package unnamed;

/**
 * A call executed on the caller's thread, tracked by the dispatcher while it runs.
 */
public interface SyncCall {
}
