package unnamed;

import com.bumptech.glide.load.model.ModelLoader;

import java.io.InputStream;

/** Loads the bytes of a {@link RemoteModel}. */
public interface RemoteModelLoader extends ModelLoader<RemoteModel, InputStream> {
}
