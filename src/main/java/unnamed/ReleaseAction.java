/*
 * Each invoke calls LooperThread.release on the stored thread and returns Unit, so repeated
 * invokes release it again.
 */
package unnamed;

public final class ReleaseAction extends AbstractLambda implements ResultSupplier {
    public final LooperThread owner;
    @Override
    public final Object invoke() {
        LooperThread.release(owner);
        return UnitValue.INSTANCE;
    }

    public ReleaseAction(LooperThread l) {
        super(0);
        owner = l;
    }
}
