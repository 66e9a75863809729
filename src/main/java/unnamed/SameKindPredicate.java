/*
 * Tests whether two LensLookupResult values are of the same kind. A TjDelegateBase matches any
 * TjDelegateBase, an EmptyResult matches only what Preconditions.areEqual finds equal to
 * EmptyResult.INSTANCE, and any other first argument throws ProcessorException.
 */
package unnamed;

public final class SameKindPredicate<T1, T2> implements PairPredicate {
    public static final SameKindPredicate INSTANCE = new SameKindPredicate<>();

    @Override // unnamed.PairPredicate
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
