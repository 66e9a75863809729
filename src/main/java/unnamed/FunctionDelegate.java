/*
 * Adapts a ResultFunction to ThrowingFunction by forwarding every apply call to the delegate and
 * returning its result.
 */
package unnamed;

public final class FunctionDelegate implements ThrowingFunction {
   public final ResultFunction delegate;

   public FunctionDelegate(ResultFunction delegate) {
      this.delegate = delegate;
   }

   @Override
   public final Object apply(Object it) {
      return this.delegate.apply(it);
   }
}
