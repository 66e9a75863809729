/*
 * Adapts a ResultFunction to ThrowingFunction by forwarding each value to it and returning its
 * result.
 */
package unnamed;

public final class DelegatingFunction2 implements ThrowingFunction {
   public final ResultFunction delegate;

   public DelegatingFunction2(ResultFunction delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object value) {
      return this.delegate.apply(value);
   }
}
