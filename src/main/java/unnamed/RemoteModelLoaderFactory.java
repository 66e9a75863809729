/*
 * Glide factory that hands out RemoteModel loaders from an injected provider. build ignores the
 * multi-model factory, and teardown has nothing to release.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public final class RemoteModelLoaderFactory implements ModelLoaderFactory<RemoteModel, InputStream> {
    /**
     * Must be set before build is called, because build dereferences it.
     */
    public Factory4<RemoteModelLoader> loaderProvider;

    @Override
    public ModelLoader<RemoteModel, InputStream> build(MultiModelLoaderFactory multiModelLoaderFactory) {
        return this.loaderProvider.get();
    }

    @Override
    public void teardown() {
    }
}
