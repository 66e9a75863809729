/*
 * Stateless singleton whose provide returns the shared EmptyConsumer2 instance on every call.
 */
package unnamed;

public final class SingletonProviderFactory implements FeatureFlags {
   public static final SingletonProviderFactory INSTANCE = new SingletonProviderFactory();

   @Override
   public final ValueConsumer2<FeatureValue> provide() {
      return EmptyConsumer2.INSTANCE;
   }
}
