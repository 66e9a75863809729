/*
 * Treats two LensLookupResults as the same kind when both are TjDelegateBase, or the first is
 * EmptyResult and the second equals EmptyResult.INSTANCE.
 */
package unnamed;

public final class SameKindComparator<T1, T2> implements PairPredicate {

    public static final SameKindComparator instance = new SameKindComparator<>();

    @Override
    public final boolean test(Object t1, Object t2) {
        LensLookupResult a = (LensLookupResult) t1;
        LensLookupResult b = (LensLookupResult) t2;
        boolean result;
        if (a instanceof TjDelegateBase) {
            result = b instanceof TjDelegateBase;
        } else {
            // Any other first argument throws ProcessorException rather than returning false.
            if (!(a instanceof EmptyResult)) {
                throw new ProcessorException();
            }

            result = Preconditions.areEqual(b, EmptyResult.INSTANCE);
        }
        return result;
    }
}
