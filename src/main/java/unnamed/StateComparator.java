/*
 * Equality test for two lookup results. Two TjDelegateBase results count as equal whatever their
 * contents, and an EmptyResult first argument matches only the EmptyResult singleton. Any other
 * first type throws ProcessorException.
 */
package unnamed;

public final class StateComparator<T1, T2> implements PairPredicate {

    public static final StateComparator INSTANCE = new StateComparator<>();

    @Override
    public final boolean test(Object obj1, Object obj2) {
        LensLookupResult first = (LensLookupResult) obj1;
        LensLookupResult second = (LensLookupResult) obj2;
        if (first instanceof TjDelegateBase) {
            return second instanceof TjDelegateBase;
        }
        if (!(first instanceof EmptyResult)) {
            throw new ProcessorException();
        }
        return Preconditions.areEqual(second, EmptyResult.INSTANCE);
    }
}
