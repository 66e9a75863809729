package unnamed;

public abstract class Singletons {
   public static final CacheKeyType INSTANCE = new CacheKeyType();
}
