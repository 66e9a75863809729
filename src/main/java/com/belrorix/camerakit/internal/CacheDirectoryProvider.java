/*
 * Supplies the cache directory on demand: each invoke runs the disk-access check, gets the
 * directory from the config, creates it along with missing parents if absent, and returns it.
 */
package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.IOException;
import unnamed.*;
import unnamed.NoArgFunction;

public final class CacheDirectoryProvider extends AbstractFunction implements NoArgFunction {
    public final CacheConfig config;

    public CacheDirectoryProvider(CacheConfig config) {
        super(0);
        this.config = config;
    }

    @Override
    public final Object invoke() {
        DiskAccessGuard.check();
        File file = this.config.directorySupplier.get();
        // An existing directory skips mkdirs; creation failure raises an IOException.
        if (!file.exists() && !file.mkdirs()) {
            // sneakyThrow never returns, so the outer throw only satisfies the compiler.
            throw CacheDirectoryProvider.<RuntimeException>sneakyThrow(
                    new IOException("Failed to create cache directory in [" + file + "]"));
        }
        return file;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
