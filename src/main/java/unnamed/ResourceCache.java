package unnamed;

import com.bumptech.glide.load.data.DataFetcher;

/**
 * The cache that resources are loaded through; a failed load is reported to the loader's callback.
 */
public final class ResourceCache {
    public static void onLoadFailed(ResourceCache cache, Throwable error, DataFetcher.DataCallback callback) {
        callback.onLoadFailed(error instanceof Exception ? (Exception) error : new Exception(error));
    }
}
