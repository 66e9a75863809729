package unnamed;

import com.bumptech.glide.load.DataSource;

/**
 * Holds the {@link DataSource} used for resources loaded from the disk cache.
 */

public abstract class DiskCacheSources {

    /**
     * A data source indicating that a resource was retrieved from the cache directory in which
     * original unmodified data is stored.
     */
    public static final DataSource DISK_CACHE = DataSource.DATA_DISK_CACHE;
}
