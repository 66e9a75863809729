/*
 * Ignores its input and returns whatever the stored OperationListener's get() produces on each
 * call.
 */
package unnamed;

public final class ProviderFunction2<T, R> implements ThrowingFunction {

  public final OperationListener provider;

  public ProviderFunction2(OperationListener provider) {
    this.provider = provider;
  }

  @Override
  public final Object apply(Object input) {
    return provider.get();
  }
}
