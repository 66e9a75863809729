/*
 * Wraps an Action as a ValueConsumer2, forwarding every accepted object unchanged to action.apply.
 */
package unnamed;

public final class ActionRelay
        implements ValueConsumer2
{
    public final Action action;

    public ActionRelay(Action action)
    {
        this.action = action;
    }

    @Override
    public final void accept(Object obj)
    {
        action.apply(obj);
    }
}
