/*
 * Posts the shared TriggerAction instance to the owning controller's action relay on each invoke,
 * and always returns Boolean.TRUE.
 */
package unnamed;

public final class ActionInvoker2 extends AbstractLambda implements ResultSupplier {
    public final ActionController owner;

    @Override
    public final Object invoke() {
        this.owner.actionRelay.post(TriggerAction.INSTANCE);
        return Boolean.TRUE;
    }

    public ActionInvoker2(ActionController owner) {
        super(0);
        this.owner = owner;
    }
}
