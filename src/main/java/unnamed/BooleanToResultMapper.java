/*
 * Maps a Boolean to TrueResult.INSTANCE or FalseResult.INSTANCE through one shared stateless
 * instance.
 */
package unnamed;

public final class BooleanToResultMapper<T, R> implements Function {
  public static final BooleanToResultMapper INSTANCE = new BooleanToResultMapper<>();

  @Override
  public final Object apply(Object p) {
    return (((Boolean) p).booleanValue() ? TrueResult.INSTANCE : FalseResult.INSTANCE);
  }
}
