/*
 * Pair predicate that treats two optional states as equal when both are NoneValue or both are
 * BaseCameraState. A previous value that is neither throws UnknownTypeException.
 */
package unnamed;

public final class StateEqualityChecker<T1, T2> implements PairPredicate {
    public static final StateEqualityChecker INSTANCE;

    static {
        INSTANCE = new StateEqualityChecker();
    }

    public StateEqualityChecker() {
        super();
    }

    @Override
    public final boolean test(Object p1, Object p2) {
        boolean z;
        Optional previousOption = (Optional) p1;
        Optional currentOption = (Optional) p2;
        if (Objects2.areEqual(previousOption, (Object) NoneValue.INSTANCE)) {
            z = Objects2.areEqual(currentOption, (Object) NoneValue.INSTANCE);
        } else if (!(previousOption instanceof BaseCameraState)) {
            throw new UnknownTypeException();
        } else {
            // Only the type is checked, so two different camera states still count as equal and
            // the current contents are never compared.
            z = currentOption instanceof BaseCameraState;
        }
        return z;
    }
}
