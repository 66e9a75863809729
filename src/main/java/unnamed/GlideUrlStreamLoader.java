/*
 * Glide ModelLoader that accepts every GlideUrl and loads it as an InputStream through
 * HttpUrlFetcher with a 2500 ms timeout. Width, height and options are ignored, and the model
 * itself serves as the source key.
 */
package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

public final class GlideUrlStreamLoader implements ModelLoader<GlideUrl, InputStream> {
    @Override
    public LoadData<InputStream> buildLoadData(GlideUrl model, int width, int height, Options options) {
        return new LoadData<>(model, new HttpUrlFetcher(model, 2500));
    }

    @Override
    public boolean handles(GlideUrl model) {
        return true;
    }
}
