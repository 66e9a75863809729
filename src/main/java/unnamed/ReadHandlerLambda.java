/*
 * Supplier that subscribes a ReadyFlowMapper, created with this lambda, to the owner's subject and
 * returns what subscribeWith returns.
 */
package unnamed;

public final class ReadHandlerLambda extends AbstractLambda implements ResultSupplier {

    public ReadHandlerLambda(SubscribeOnSource owner) {
        super(0);
        this.owner = owner;
    }

    public final SubscribeOnSource owner;

    @Override
    public final Object invoke() {
        return (owner.subject.subscribeWith(new ReadyFlowMapper(this)));
    }
}
