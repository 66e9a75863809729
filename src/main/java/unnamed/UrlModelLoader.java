/*
 * Content loader that converts a GlideUrl model to its string URL with toStringUrl. It passes that
 * URL to the load method of the client obtained from the factory's owner and returns the result.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;

public final class UrlModelLoader implements ContentLoader {
   public final UrlLoaderFactory loader;

   @Override
   public final LensNvResult load(Object model) {
      GlideUrl url = (GlideUrl) model;
      return this.loader.owner.client.get().load(url.toStringUrl());
   }

   public UrlModelLoader(UrlLoaderFactory loader) {
      this.loader = loader;
   }
}
