package com.belrorix.camerakit.internal;

import java.io.File;
import java.io.IOException;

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

    /** Set once the cache is closed. */
    public boolean closed;

    /** Opens the cache in directory, creating the directory when missing. */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        if (!directory.exists() && !directory.mkdirs()) {
            throw new IOException("Failed to create cache directory [" + directory + "]");
        }
        return new DiskLruCache(directory, valueCount);
    }

    /** Closes the cache; closing twice is harmless. */
    public synchronized void close() throws IOException {
        closed = true;
    }
}
