/*
 * Compares two lens lookup results by kind. Two TjDelegateBase instances match whatever their
 * contents. An EmptyResult matches only an argument equal to the EmptyResult singleton. Any other
 * first kind throws ProcessorException. Both arguments must be LensLookupResult.
 */
package unnamed;

public final class SameKindPredicate3<T1, T2> implements PairPredicate {
  public static final SameKindPredicate3 INSTANCE = new SameKindPredicate3<>();

  @Override
  public final boolean test(Object firstValue, Object secondValue) {
    LensLookupResult first = (LensLookupResult) firstValue;
    LensLookupResult second = (LensLookupResult) secondValue;
    if (first instanceof TjDelegateBase) {
      if (!(second instanceof TjDelegateBase)) {
          return false;
      }
      return true;
    } else if (first instanceof EmptyResult) {
      return Preconditions.areEqual(second, EmptyResult.INSTANCE);
    }
    throw new ProcessorException();
  }
}
