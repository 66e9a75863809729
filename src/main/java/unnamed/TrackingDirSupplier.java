package unnamed;


/** The directory of the tracking data: the app's private files directory, looked up on first use. */
public final class TrackingDirSupplier extends AbstractLambda implements ResultSupplier {
    public final TrackingStorage owner;

    public TrackingDirSupplier(TrackingStorage owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return this.owner.context.getFilesDir();
    }
}
