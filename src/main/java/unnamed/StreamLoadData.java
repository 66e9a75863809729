/*
 * Glide LoadData typed to InputStream, pairing a source cache key with the fetcher that supplies
 * the stream.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

public final class StreamLoadData extends ModelLoader.LoadData<InputStream> {
   public StreamLoadData(Key sourceKey, DataFetcher<InputStream> fetcher) {
      super(sourceKey, fetcher);
   }
}
