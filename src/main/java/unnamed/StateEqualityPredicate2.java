/*
 * Treats two lookup results as equal when both hold a delegate, whatever the delegate is, or when
 * the first is empty and the second equals the empty singleton. Any other first value, null
 * included, throws ProcessorException.
 */
package unnamed;

public final class StateEqualityPredicate2<T1, T2> implements PairPredicate {
    public static final StateEqualityPredicate2 INSTANCE = new StateEqualityPredicate2<>();

    @Override
    public final boolean test(Object obj, Object obj2) {
        LensLookupResult first = (LensLookupResult) obj;
        LensLookupResult second = (LensLookupResult) obj2;
        if (first instanceof TjDelegateBase) {
            return second instanceof TjDelegateBase;
        }
        if (first instanceof EmptyResult) {
            return Preconditions.areEqual(second, EmptyResult.INSTANCE);
        }
        throw new ProcessorException();
    }
}
