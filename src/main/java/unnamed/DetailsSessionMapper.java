/*
 * Maps each incoming Uri2 to a new RemoteAssetDescriptor carrying the four dependencies captured
 * at construction plus that uri.
 */
package unnamed;

public final class DetailsSessionMapper<T, R> implements ThrowingFunction {
   public final AssetSource repository;
   public final NonEmptyString apiClient;
   public final Singletons bodyParser;
   public final Singletons cacheProvider;

   @Override
   public final Object apply(Object value) {
      // The input must be a Uri2; anything else throws ClassCastException here.
      Uri2 uri = (Uri2) value;
      return new RemoteAssetDescriptor(this.repository, this.apiClient, this.bodyParser, this.cacheProvider, uri);
   }

   public DetailsSessionMapper(AssetSource repository, NonEmptyString apiClient, Singletons bodyParser, Singletons cacheProvider) {
      this.repository = repository;
      this.apiClient = apiClient;
      this.bodyParser = bodyParser;
      this.cacheProvider = cacheProvider;
   }
}
