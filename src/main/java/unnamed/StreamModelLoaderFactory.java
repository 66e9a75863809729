package unnamed;

import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public final class StreamModelLoaderFactory implements ModelLoaderFactory<GuardedInputStream, InputStream> {
}
