/*
 * Task that, when run, sends the ResetAction singleton to the consumer held by the owner's
 * analytics module.
 */
package unnamed;

public final class ActionRunner implements Task {

    public final ComponentFactory owner;

    public ActionRunner(ComponentFactory owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        owner.analyticsModule.getConsumer().accept(ResetAction.INSTANCE);
    }

}
