/*
 * Predicate that treats two BaseResult values as matching by kind only, never by content.
 */
package unnamed;

public final class StateTypeComparator<T1, T2> implements BiPredicate {
    public static final StateTypeComparator INSTANCE = new StateTypeComparator();

    @Override
    public final boolean a(Object obj, Object obj2) {
        BaseResult thisState = (BaseResult) obj;
        BaseResult nextState = (BaseResult) obj2;
        // Two ValueResult instances always match, whatever they hold. A ValueResult followed by
        // anything else does not match.
        if (thisState instanceof ValueResult) {
            return nextState instanceof ValueResult;
        }
        // An EmptyResult matches only when the second argument equals EmptyResult.INSTANCE.
        if (thisState instanceof EmptyResult) {
            return NullSafeEquals.a(nextState, EmptyResult.INSTANCE);
        }
        // Any other first argument, or null, throws NoMatchingBranchException.
        throw new NoMatchingBranchException();
    }
}
