/*
 * An abstract Glide ModelLoader base that loads ModelType models as InputStream data.
 */
package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

public abstract class InputStreamModelLoader implements ModelLoader<ModelType, InputStream> {
}
