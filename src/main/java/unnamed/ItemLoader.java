/*
 * Content loader that casts the request's key to LoadKey. It fetches that key from a loader taken
 * from loaderProvider on each call.
 */
package unnamed;

public final class ItemLoader implements ContentLoader {
   public final ProviderWrapper component;

   @Override
   public final Single load(Object o) {
      LoadRequest request = (LoadRequest) o;
      return this.component.factory.loaderProvider.get().fetch((LoadKey) request.key);
   }

   public ItemLoader(ProviderWrapper component) {
      this.component = component;
   }
}
