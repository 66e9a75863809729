/*
 * Each call reads the LazyCache holder's value as a ValueSource and returns its get() result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class ProviderCallable<V> implements Callable {

  @Override
  public final Object call() {
    return ((ValueSource) this.holder.holder.getValue()).get();
  }

  public ProviderCallable(LazyCache holder) {
    this.holder = holder;
  }

  public final LazyCache holder;

}
