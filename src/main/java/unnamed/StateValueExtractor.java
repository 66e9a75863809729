/*
 * Function that takes a ComponentProvider, reads the lazily computed value from its network
 * client, and returns that value cast to Observable2.
 */
package unnamed;

public final class StateValueExtractor<T, R> implements ThrowingFunction {

   public static final StateValueExtractor INSTANCE = new StateValueExtractor();

   @Override
   public final Object apply(Object o) {
      return (Observable2) ((ComponentProvider) o).getNetworkClient().lazyValue.getValue();
   }
}
