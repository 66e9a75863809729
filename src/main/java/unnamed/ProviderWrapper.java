/*
 * Each get call returns a new ItemLoader built around this wrapper; factory is public and is not
 * set here.
 */
package unnamed;

public final class ProviderWrapper<T> implements LazySource {
   public RemoteModelLoaderFactory factory;

   @Override
   public final Object get() {
      return new ItemLoader(this);
   }
}
