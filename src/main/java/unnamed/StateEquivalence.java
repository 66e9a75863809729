/*
 * Pair predicate that treats two lens lookup results as equivalent in two cases. Either both are
 * TjDelegateBase instances, whatever their contents, or the first is empty and the second is the
 * EmptyResult instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateEquivalence<T1, T2> implements PairPredicate {

    public static final StateEquivalence INSTANCE = new StateEquivalence();

    @Override
    public final boolean test(Object first, Object second) {
        LensLookupResult previous = (LensLookupResult) first;
        LensLookupResult next = (LensLookupResult) second;
        boolean equivalent;
        if (previous instanceof TjDelegateBase) {
            equivalent = next instanceof TjDelegateBase;
        } else {
            if (!(previous instanceof EmptyResult)) {
                // A first result of any other kind throws ProcessorException instead of returning
                // false.
                throw new ProcessorException();
            }

            equivalent = Preconditions.areEqual(next, EmptyResult.INSTANCE);
        }

        return equivalent;
    }
}
