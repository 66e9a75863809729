/*
 * Ignores its input and always returns ClickedState2.INSTANCE, through one shared instance.
 */
package unnamed;

public final class ConstantMapper4<T, R> implements ThrowingFunction {
  public static final ConstantMapper4 INSTANCE = new ConstantMapper4<>();

  @Override
  public final Object apply(final Object newstate) {
    return ClickedState2.INSTANCE;
  }
}
