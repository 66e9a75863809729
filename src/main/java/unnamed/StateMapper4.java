package unnamed;

public final class StateMapper4<T, R> implements Function
{

    public static final StateMapper4 INSTANCE = new StateMapper4<>();

    /**
     * ContentBase gives a new ShownState6 each call and DefaultInstanceHolder4 gives the shared
     * EmptyState3. Any other Content throws.
     */
    @Override
    public final Object apply(Object t)
    {
        Content state = (Content) t;
        if (state instanceof ContentBase)
        {
            return (new ShownState6());
        }
        if (state instanceof DefaultInstanceHolder4)
        {
            return (EmptyState3.INSTANCE);
        }
        throw new UnknownTypeException();
    }
}
