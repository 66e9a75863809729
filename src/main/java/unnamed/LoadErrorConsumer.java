/*
 * Forwards a load error to ResourceCache.onLoadFailed together with the cache and data callback,
 * both of which must be assigned before accept runs.
 */
package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

public final class LoadErrorConsumer<T> implements ValueConsumer2 {
   public ResourceCache cache;
   public DataFetcher.DataCallback callback;

   @Override
   public final void accept(Object value) {
      Throwable error = (Throwable) value;
      ResourceCache.onLoadFailed(this.cache, error, this.callback);
   }
}
