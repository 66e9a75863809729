/*
 * Pair predicate that tells whether two lens lookup results are of the same kind.
 */
package unnamed;

public final class SameKindPredicate2<T1, T2>
implements PairPredicate {

    public static final SameKindPredicate2
    INSTANCE = new SameKindPredicate2();

    @Override
    public final boolean test(Object obj0, Object obj1) {
        LensLookupResult left =
        (LensLookupResult) obj0;

        LensLookupResult right =
        (LensLookupResult) obj1;

        // Two ReadyState values always match, whatever they hold. An EmptyResult matches only a
        // right side equal to EMPTY, and any other left value throws ProcessorException.
        if (left instanceof ReadyState) {
            return (right instanceof ReadyState);
        }

        if (left instanceof EmptyResult) {
            EmptyResult empty =
            EmptyResult.EMPTY;

            return Objects2.areEqual(right, empty);
        }

        throw new ProcessorException();
    }
}
