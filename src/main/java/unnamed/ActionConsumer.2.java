package unnamed;

public final class ActionConsumer
        implements Consumer2
{
    public final Action action;

    public ActionConsumer(Action action)
    {
        this.action = action;
    }

    @Override
    public final void accept(Object obj)
    {
        action.apply(obj);
    }
}
