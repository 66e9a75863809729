/*
 * Each invoke starts from the owner's error states, read through EventRelayComponent, and passes
 * PayloadExtractor2, a LoadRetryMapper bound to this invoker, and DefaultSupplier to successive
 * calls on that chain.
 */
package unnamed;

public final class ChainedInvoker extends AbstractLambda implements ResultSupplier {
    public final EventRelayComponent owner;

    public ChainedInvoker(EventRelayComponent eventRelayComponent) {
        super(0);
        this.owner = eventRelayComponent;
    }

    @Override
    public final Object invoke() {
        return EventRelayComponent.getErrorStates(this.owner).e(PayloadExtractor2.INSTANCE).f().h(new LoadRetryMapper(this)).h(DefaultSupplier.INSTANCE);
    }
}
