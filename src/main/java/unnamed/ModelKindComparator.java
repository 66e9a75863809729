package unnamed;

/** Treats two {@link ModelKind} values as equal when they are of the same kind. */
public final class ModelKindComparator<T1, T2> implements PairPredicate {

  public static final ModelKindComparator INSTANCE = new ModelKindComparator();

  /**
   * Compares kinds by type, not by field values. Only ModelKindOne or EmptyResult is accepted as
   * the first argument.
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
      // Throws for any other first kind.
      throw new ProcessorException();
    }
    return result;
  }
}
