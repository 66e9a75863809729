/*
 * Zero-argument task that flushes the owner only when the owner's flush state reports idle, and
 * returns UnitValue.INSTANCE in either case.
 */
package unnamed;

public final class FlushOnIdleTask extends AbstractLambda implements ResultSupplier {

    public final IdleFlusher owner;

    public FlushOnIdleTask(IdleFlusher owner) {
        super(0);

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (IdleFlusher.flushState(owner).isIdle()) {

            owner.flush();
        }

        return UnitValue.INSTANCE;
    }

}
