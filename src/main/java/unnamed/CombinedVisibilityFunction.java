/*
 * Combines a visibility flag with an (AuthEvent, tracking) pair into the final visibility Boolean.
 * When the flag is true, Unavailable or TurnedOff force false, and a FilterState defers to
 * TrackingStateGate. When the flag is false, a FilterState that is not TurnedOff can still turn
 * visibility on through the gate. Any other event returns the flag unchanged.
 */
package unnamed;

public final class CombinedVisibilityFunction<T1, T2, R> implements BiFunction {

    public final LoginStateMapper mapper;

    public CombinedVisibilityFunction(LoginStateMapper loginStateMapper) {
        this.mapper = loginStateMapper;
    }

    @Override
    public final Object apply(Object first, Object second) {
        Boolean bool = (Boolean) first;
        Pair2 pair2 = (Pair2) second;
        AuthEvent event = (AuthEvent) pair2.first;
        Boolean tracking = (Boolean) pair2.second;
        if (bool.booleanValue()) {
            if ((event instanceof Unavailable) || (event instanceof TurnedOff)) {
                return false;
            }
            if (event instanceof FilterState) {
                return Boolean.valueOf(TrackingStateGate.allows((FilterState) event, tracking.booleanValue()));
            }
        } else if ((event instanceof FilterState) && !(event instanceof TurnedOff)) {
            return Boolean.valueOf(TrackingStateGate.allows((FilterState) event, tracking.booleanValue()));
        }
        return bool;
    }
}
