/*
 * Glide factory that builds a new GuardedInputStreamLoader on each build call, ignoring
 * multiFactory; teardown has nothing to release because the factory holds no state.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.InputStream;

public final class StreamModelLoaderFactory implements ModelLoaderFactory<GuardedInputStream, InputStream> {
    @Override
    public ModelLoader<GuardedInputStream, InputStream> build(MultiModelLoaderFactory multiFactory) {
        return new GuardedInputStreamLoader();
    }

    @Override
    public void teardown() {
    }
}
