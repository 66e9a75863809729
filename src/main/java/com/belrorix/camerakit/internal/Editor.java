package com.belrorix.camerakit.internal;

/**
 * Edits one cache entry; failed is set when writing one of its files fails.
 */
public final class Editor {
    public final DiskLruCacheEntry entry;
    public boolean failed;

    public Editor(DiskLruCacheEntry entry) {
        this.entry = entry;
    }
}
