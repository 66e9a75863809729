package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoaderFactory;

import java.io.InputStream;

public final class GlideUrlLoaderFactory implements ModelLoaderFactory<GlideUrl, InputStream> {
    public Factory4<RemoteFetcher> streamFactory;
}
