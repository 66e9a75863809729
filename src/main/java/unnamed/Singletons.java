/*
 * Holds one shared CacheKeyType as the static constant INSTANCE.
 */
package unnamed;

public abstract class Singletons implements ImageIdentifier {
   public static final CacheKeyType INSTANCE = new CacheKeyType();
}
