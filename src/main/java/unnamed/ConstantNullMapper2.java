/*
 * Function that ignores its input and returns EmptyValue.INSTANCE, shared through the singleton
 * INSTANCE.
 */
package unnamed;

public final class ConstantNullMapper2<T, R> implements ThrowingFunction {
  public static final ConstantNullMapper2 INSTANCE = new ConstantNullMapper2<>();

  @Override
  public final Object apply(Object o) {
    return EmptyValue.INSTANCE;
  }
}
