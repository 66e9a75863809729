/*
 * Treats two ActivatedResultWithLensState values as the same when their result fields are equal,
 * ignoring every other field.
 */
package unnamed;

public final class SameIdComparator<T1, T2> implements PairPredicate {
    public static final SameIdComparator INSTANCE = new SameIdComparator<>();

    @Override
    public final boolean test(Object obj, Object obj2) {
        // Both arguments must be ActivatedResultWithLensState, otherwise the cast throws
        // ClassCastException.
        ActivatedResultWithLensState activatedResultWithLensState = (ActivatedResultWithLensState) obj;
        ActivatedResultWithLensState activatedResultWithLensState2 = (ActivatedResultWithLensState) obj2;
        return Preconditions.areEqual(activatedResultWithLensState.result, activatedResultWithLensState2.result);
    }
}
