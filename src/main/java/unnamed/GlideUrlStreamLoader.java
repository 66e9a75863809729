package unnamed;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

/**
 * Glide model loader type from a GlideUrl model to an InputStream.
 */
public final class GlideUrlStreamLoader implements ModelLoader<GlideUrl, InputStream> {}
