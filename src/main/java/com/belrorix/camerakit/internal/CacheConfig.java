/*
 * Holds a supplier of the cache directory; the class itself never calls it, so callers resolve the
 * directory.
 */
package com.belrorix.camerakit.internal;

import java.io.File;

/** Where a cache keeps its files. */
public final class CacheConfig {
    public final java.util.function.Supplier<File> directorySupplier;

    public CacheConfig(java.util.function.Supplier<File> directorySupplier) {
        this.directorySupplier = directorySupplier;
    }
}
