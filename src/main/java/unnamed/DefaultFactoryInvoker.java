/*
 * Supplier whose shared instance builds a new SecureRandomCryptography object each time invoke
 * runs.
 */
package unnamed;

public final class DefaultFactoryInvoker extends AbstractLambda implements ResultSupplier {
   public static final DefaultFactoryInvoker INSTANCE = new DefaultFactoryInvoker();

   public final Object invoke() {
      return new SecureRandomCryptography();
   }

   public DefaultFactoryInvoker() {
      super(0);
   }
}
