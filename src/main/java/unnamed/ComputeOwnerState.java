/*
 * Zero-argument supplier that returns the tracker's location subject as an observable, read from
 * the tracker on each invoke.
 */
package unnamed;

public final class ComputeOwnerState extends AbstractLambda implements ResultSupplier {
    public final LocationTracker owner;

    public ComputeOwnerState(LocationTracker locationTracker) {
        super(0);
        this.owner = locationTracker;
    }

    @Override
    public final Object invoke() {
        return this.owner.locationSubject.asObservable();
    }
}
