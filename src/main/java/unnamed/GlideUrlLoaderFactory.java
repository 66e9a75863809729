/*
 * A Glide model-loader factory that returns a new GlideUrlStreamLoader on each build call, turning
 * GlideUrl models into input streams.
 */
package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public final class GlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    public Factory4<RemoteFetcher> streamFactory;

    @Override
    public ModelLoader<GlideUrl, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
        return new GlideUrlStreamLoader();
    }

    /**
     * There is nothing to release when Glide tears the factory down.
     */
    @Override
    public void teardown() {
    }
}
