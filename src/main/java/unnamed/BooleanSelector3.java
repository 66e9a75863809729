/*
 * Chooses between a given display state and the default one, based on a Boolean flag.
 */
package unnamed;

public final class BooleanSelector3<T1, T2, R> implements BiFunction<T1, T2, R> {
    @Override
    public final R apply(T1 state, T2 supportsGifs) {
        // Unboxing a null flag throws NullPointerException. True selects
        // DefaultDisplayState.INSTANCE, and false returns the first argument unchanged.
        Boolean enabled = (Boolean) supportsGifs;
        DisplayState current = (DisplayState) state;
        return enabled.booleanValue() ? (R) DefaultDisplayState.INSTANCE : (R) current;
    }
}
