/*
 * Abstract Glide ModelLoader base that loads InputStream data for models that are Glide Keys.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

public abstract class StreamModelLoader<T extends Key> implements ModelLoader<T, InputStream> {
}
