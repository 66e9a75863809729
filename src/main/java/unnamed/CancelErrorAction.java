/*
 * Zero-argument callback that forwards a captured error to the holder's emitter and returns the
 * unit value.
 */
package unnamed;

public final class CancelErrorAction extends AbstractLambda implements ResultSupplier {

    public final EmitterHolder owner;

    public final Throwable error;

    @Override
    public final Object invoke() {
        // The cast assumes the emitter is a DisposableEmitter; a disposed emitter gets no error.
        if (!((DisposableEmitter) this.owner.emitter).isDisposed()) {
            this.owner.emitter.onError(this.error);
        }

        return UnitValue.INSTANCE;
    }

    public CancelErrorAction(EmitterHolder owner, Throwable error) {
        super(0);
        this.owner = owner;
        this.error = error;
    }

}
