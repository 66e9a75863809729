/*
 * Ignores its input and returns whatever the stored ListenerKey's get returns, on every call.
 */
package unnamed;

public final class SupplierMapper2<T, R> implements Function {

  public final ListenerKey supplier;

  public SupplierMapper2(ListenerKey supplier) {
    this.supplier = supplier;
  }

  @Override
  public final Object apply(Object input) {
    return this.supplier.get();
  }

}
