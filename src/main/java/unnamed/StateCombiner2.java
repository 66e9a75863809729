package unnamed;

public final class StateCombiner2<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public R combine(T1 state, T2 enabled) {
        boolean evalEnabled = (Boolean) enabled;
        ButtonState currentState = (ButtonState) state;
        // When enabled is true, a new HiddenState(false) replaces the current state.
        return (R) (evalEnabled ? new HiddenState(false) : currentState);
    }
}
