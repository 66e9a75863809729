/*
 * Declares read access to packaged assets: existence checks, a count, source info, MIME type,
 * streams, file descriptors and directory listings by path, plus disposal inherited from
 * Disposable.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.List;

public interface AssetAccessor extends Disposable {
    boolean exists(String assetPath);

    int getCount();

    AssetSourceInfo getSourceInfo(String assetPath);

    String getMimeType(String assetPath);

    InputStream openInput(String assetPath);

    /**
     * The only method that declares a checked exception; callers must handle FileNotFoundException
     * when the path cannot be opened as a descriptor.
     */
    AssetFileDescriptor openAssetDescriptor(String assetPath) throws FileNotFoundException;

    List<String> listAssets(String assetPath);
}
