package unnamed;

/** A build whose result arrives later, on the given stream. */
public final class DeferredBuild {
    public final Observable2 result;

    public DeferredBuild(Observable2 result) {
        this.result = result;
    }
}
