/*
 * Maps a Boolean to a state: true gives ShowEvent.INSTANCE, false gives SettledState.INSTANCE; a
 * null input fails on unboxing.
 */
package unnamed;

public final class SettledStateMapper<T, R> implements Function
{

    public static final SettledStateMapper INSTANCE = new SettledStateMapper<>();

    @Override
    public final Object apply(Object t)
    {
        Object state;
        if ((((Boolean) t).booleanValue()))
        {
            state = ShowEvent.INSTANCE;
        }
        else
        {
            state = SettledState.INSTANCE;
        }
        return state;
    }
}
