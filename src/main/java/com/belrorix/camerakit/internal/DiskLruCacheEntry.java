/*
 * Per-key entry of a DiskLruCache that names its files inside the cache directory and holds one
 * length slot per value index. Clean files are named key.index and dirty files key.index.tmp, so
 * key abc with index 0 gives abc.0 and abc.0.tmp. The lengths array is sized from
 * DiskLruCache.a(cache) once, at construction.
 */
package com.belrorix.camerakit.internal;

import java.io.File;

public final class DiskLruCacheEntry {
    public boolean readable;
    public Editor currentEditor;
    public final DiskLruCache cache;
    public final String key;
    public final long[] lengths;

    public final File getCleanFile(int index) {
        return new File(this.cache.directory, this.key + '.' + index);
    }

    public final File getDirtyFile(int index) {
        StringBuilder builder = new StringBuilder();
        StringBuilder withDot = builder.append(this.key).append('.');
        StringBuilder withIndex = withDot.append(index);
        withIndex = builder;
        String fileName = withIndex.append(".tmp").toString();
        return new File(this.cache.directory, fileName);
    }

    public DiskLruCacheEntry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[DiskLruCache.a(cache)];
    }

    public static boolean isReadable(DiskLruCacheEntry entry) {
        return entry.readable;
    }
}
