package unnamed;

/** Treats two {@link LensLookupResult} values as equal when they are of the same kind. */
public final class ModelKindComparator<T1, T2> implements PairPredicate {

  public static final ModelKindComparator INSTANCE = new ModelKindComparator();

  /**
   * Compares kinds by type, not by field values. Only TjDelegateBase or EmptyResult is accepted as
   * the first argument.
   */
  @Override
  public boolean test(Object firstObj, Object secondObj) {
    LensLookupResult first = (LensLookupResult) firstObj;
    LensLookupResult second = (LensLookupResult) secondObj;
    boolean result;
    if (first instanceof TjDelegateBase) {
      result = second instanceof TjDelegateBase;
    } else if (first instanceof EmptyResult) {
      result = Preconditions.areEqual(second, EmptyResult.INSTANCE);
    } else {
      // Throws for any other first kind.
      throw new ProcessorException();
    }
    return result;
  }
}
