package unnamed;

public final class ModelKindEquality<T1, T2> implements PairPredicate {

  public static final ModelKindEquality INSTANCE = new ModelKindEquality();

  /**
   * Same-kind test. ModelKindOne matches any ModelKindOne, and EmptyResult matches only its
   * INSTANCE. Other first kinds throw.
   */
  @Override
  public boolean test(Object firstObj, Object secondObj) {
    ModelKind first = (ModelKind) firstObj;
    ModelKind second = (ModelKind) secondObj;
    boolean result;
    if (first instanceof ModelKindOne) {
      result = second instanceof ModelKindOne;
    } else if (first instanceof EmptyResult) {
      result = Preconditions.areEqual(second, EmptyResult.INSTANCE);
    } else {
      throw new ProcessorException();
    }
    return result;
  }
}
