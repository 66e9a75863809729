package unnamed;

public final class StateComparator<T1, T2> implements PairPredicate {

    public static final StateComparator INSTANCE = new StateComparator<>();

    @Override
    public final boolean test(Object obj1, Object obj2) {
        ResultState first = (ResultState) obj1;
        ResultState second = (ResultState) obj2;
        if (first instanceof TjDelegateBase) {
            return second instanceof TjDelegateBase;
        }
        if (!(first instanceof EmptyResult)) {
            throw new BeSubstituted();
        }
        return Preconditions.areEqual(second, EmptyResult.INSTANCE);
    }
}
