/*
 * Maps a pair of Booleans to a switch state: a true first value gives ForcedSwitchState, and
 * otherwise the second value is converted. A null first value, or a null second value when first
 * is false, fails on unboxing.
 */
package unnamed;

public final class ToggleStateMapper<T, R> implements ThrowingFunction {
    public static final ToggleStateMapper INSTANCE = new ToggleStateMapper<>();

    @Override
    public final Object apply(Object o) {
        Pair2 pair = (Pair2) o;
        boolean first = (Boolean) pair.first;
        Boolean second = (Boolean) pair.second;
        return first ? ForcedSwitchState.INSTANCE : LensUtils.toSwitchState(second.booleanValue());
    }
}
