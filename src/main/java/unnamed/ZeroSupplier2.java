/*
 * Singleton lambda with no arguments that always returns the boxed integer 0. The 0 passed to the
 * superclass is the lambda's arity.
 */
package unnamed;

public final class ZeroSupplier2 extends AbstractLambda implements ResultSupplier {

   public static final ZeroSupplier2 INSTANCE = new ZeroSupplier2();

   public ZeroSupplier2() {
      super(0);
   }

   @Override
   public final Object invoke() {
      return 0;
   }
}
