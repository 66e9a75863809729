package com.belrorix.camerakit.internal;

import java.io.File;

/**
 * A cache of entries on disk in directory; each entry has valueCount files.
 */
public final class DiskLruCache {
    public final File directory;
    public final int valueCount;

    public DiskLruCache(File directory, int valueCount) {
        this.directory = directory;
        this.valueCount = valueCount;
    }

    public static int a(DiskLruCache cache) {
        return cache.valueCount;
    }
}
