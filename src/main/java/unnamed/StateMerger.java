/*
 * Combines a state with an activation result. When the first is a PendingState or ErrorState and
 * the second an ActivationResult, it returns a new ActivationResult with the same result and the
 * flag set to true.
 */
package unnamed;

public final class StateMerger<T1, T2, R> implements BiFunction {
    public static final StateMerger INSTANCE;

    static {
        INSTANCE = new StateMerger();
    }

    public StateMerger() {
        super();
    }

    @Override
    public final Object apply(Object p1, Object p2) {
        State p1p = (State) p1;
        State p2p = (State) p2;
        if (!(p1p instanceof PendingState) || !(p2p instanceof ActivationResult)) {
            if (p1p instanceof ErrorState && p2p instanceof ActivationResult) {
                p2p =
                        new ActivationResult(((ActivationResult) p2).result, true);
            }
        } else {
            p2p =
                    new ActivationResult(((ActivationResult) p2).result, true);
        }
        // In every other case, the second argument is returned unchanged.
        return p2p;
    }
}
