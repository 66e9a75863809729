package unnamed;

public final class ModelKindEquality<T1, T2> implements PairPredicate {

  public static final ModelKindEquality INSTANCE = new ModelKindEquality();

  /**
   * Same-kind test. TjDelegateBase matches any TjDelegateBase, and EmptyResult matches only its
   * INSTANCE. Other first kinds throw.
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
      throw new ProcessorException();
    }
    return result;
  }
}
