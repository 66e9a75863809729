package unnamed;

/** Holds the worker that a deferred task acts on. */
public class WorkerHolder {
    public CancellableWorker worker;
}
