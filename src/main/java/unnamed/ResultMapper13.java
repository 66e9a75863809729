package unnamed;

/**
 * Ignores its input and emits {@link EmptyResult#INSTANCE}.
 */
public final class ResultMapper13<T, R> implements ValueFunction {

  public static final ResultMapper13 INSTANCE =
      new ResultMapper13<>();

  @Override
  public Object a(Object value) {
    return BridgedObservable.c(EmptyResult.INSTANCE);
  }
}
