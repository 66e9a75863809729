package com.rentavik.lib.cache;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Central component that stores all used caches and operates on them.
 */
public class CacheManager {
    /**
     * Weak references, so registering a cache never keeps it from garbage collection.
     */
    private static final List<Reference<ICache<?>>> CACHES = new ArrayList<Reference<ICache<?>>>();

    private CacheManager() {
    }

    /**
     * Register cache to manager caches. After cache was registered it will be
     * processed on {@link #releaseCaches()} method invocation.
     * 
     * @param cache Cache to register
     */
    public static void registerCache(ICache<?> cache) {
        if (cache != null) {
            CACHES.add(new WeakReference<ICache<?>>(cache));
        }
    }
    
    /**
     * Nullify all caches and destroy other cache data. If some cache is not
     * available(collected by gc for example) it will be skipped
     */
    public static void releaseCaches() {
        // Entries already collected are skipped. Because the list is emptied afterwards, a cache
        // must register again to be released by a later call.
        for (Reference<ICache<?>> reference : CACHES) {
            ICache<?> cache = reference.get();
            if (cache != null) {
                cache.release();
            }
        }
        
        CACHES.clear();
    }
}
