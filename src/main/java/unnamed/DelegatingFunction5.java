/*
 * Adapts a UnaryFunction to Function by passing each apply argument to invoke and returning its
 * result unchanged.
 */
package unnamed;

public final class DelegatingFunction5 implements Function {

  public final UnaryFunction function;

  public DelegatingFunction5(UnaryFunction function) {
    this.function = function;
  }

  @Override
  public Object apply(Object t) {
    return function.invoke(t);
  }
}
