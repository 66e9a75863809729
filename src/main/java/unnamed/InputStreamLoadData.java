/*
 * Glide load data specialised to InputStream, pairing a source key of any Key subtype with the
 * fetcher that produces the stream.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

public final class InputStreamLoadData<T extends Key> extends ModelLoader.LoadData<InputStream> {

    public InputStreamLoadData(T sourceKey, DataFetcher<InputStream> fetcher) {
        super(sourceKey, fetcher);
    }
}
