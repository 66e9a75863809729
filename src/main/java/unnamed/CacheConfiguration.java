/*
 * Mutable holder for the lens content cache size limit, which defaults to 104857600 bytes (100
 * MiB).
 */
package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;

public final class CacheConfiguration implements LensesComponent.Cache.Configuration {

    public long lensContentMaxSize = 104857600L;

    @Override
    public final long getLensContentMaxSize() {
        return lensContentMaxSize;
    }

    @Override
    public final void setLensContentMaxSize(long contentMaxSize) {
        // Rejects anything below 52428800 bytes (50 MiB) with a message quoting the value. For
        // example, 10000000 throws and leaves the previous limit in place.
        if (contentMaxSize < 52428800L) {
            StringBuilder sb = new StringBuilder();
            sb.append("lensContentMaxSize must be no less than [52428800] bytes, but value provided was [");
            sb.append(contentMaxSize);
            sb.append("]");
            throw new IllegalArgumentException(sb.toString());
        }

        lensContentMaxSize = contentMaxSize;
    }
}
