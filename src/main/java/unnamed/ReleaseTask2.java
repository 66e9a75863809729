package unnamed;

public final class ReleaseTask2 implements Runnable {
    public final QualityOwner $releasable;

    @Override
    public final void run() {
        // Looks up the owner's worker on every run, then releases it.
        QualityOwner.getWorker(this.$releasable).release();
    }

    public ReleaseTask2(QualityOwner qualityOwner) {
        this.$releasable = qualityOwner;
    }
}
