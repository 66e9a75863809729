package unnamed;

public final class BooleanToResultMapper<T, R> implements Function5 {
  public static final BooleanToResultMapper INSTANCE = new BooleanToResultMapper<>();

  @Override
  public final Object map(Object p) {
    return (((Boolean) p).booleanValue() ? TrueResult.INSTANCE : FalseResult.INSTANCE);
  }
}
