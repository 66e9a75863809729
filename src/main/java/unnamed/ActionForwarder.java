/*
 * Adapts an Action to ValueConsumer2 by passing each accepted value straight to the action's apply
 * method.
 */
package unnamed;

public final class ActionForwarder
        implements ValueConsumer2
{
    public final Action action;

    public ActionForwarder(Action action)
    {
        this.action = action;
    }

    @Override
    public final void accept(Object obj)
    {
        action.apply(obj);
    }
}
