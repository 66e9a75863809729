/*
 * Adapts an Action to Consumer2, so that each accepted value is handed to the action's apply.
 */
package unnamed;

public final class ActionForwardingConsumer
        implements Consumer2
{
    public final Action action;

    public ActionForwardingConsumer(Action action)
    {
        this.action = action;
    }

    @Override
    public final void accept(Object obj)
    {
        action.apply(obj);
    }
}
