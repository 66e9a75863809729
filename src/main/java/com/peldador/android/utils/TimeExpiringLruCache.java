/*
 * Caches up to maxSize entries, each valid for ttlMillis after its latest put, measured on the
 * uptime clock. put stores the value and a deadline in two parallel maps under the instance lock,
 * then trims from the least recently accessed end of the access-ordered map. get returns a value
 * only before its deadline; a stale entry found by get is dropped and counted as a miss. Stale
 * entries that are never looked up stay until evicted for size.
 */
package com.peldador.android.utils;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Similar to android.util.LruCache, except with expiry time for each item. Can be constrained to
 * a certain size.
 */

public class TimeExpiringLruCache<K, V> {
    private final LinkedHashMap<K, V> map;
    /**
     * Holds the uptime deadline for every key in map; both maps must gain and lose keys together,
     * or get would unbox a null deadline and throw.
     */
    private final HashMap<K, Long> expiryTimes;

    /** Number of entries in this cache. */
    private int size;

    private int maxSize;
    private int putCount;
    private int hitCount;
    private int missCount;
    private int evictionCount;
    /**
     * Added to SystemClock.uptimeMillis(), so time spent in deep sleep does not count toward
     * expiry.
     */
    private int ttlMillis;

    public TimeExpiringLruCache(int maxSize, int ttlMillis) {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        this.maxSize = maxSize;
        this.ttlMillis = ttlMillis;
        // Access-ordered (third argument true), so iteration starts at the entry least recently
        // read or written, which is where trimToSize evicts.
        this.map = new LinkedHashMap<K, V>(0, 0.75f, true);
        this.expiryTimes = new HashMap<K, Long>(0, 0.75f);
    }

    public final V get(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }

        V mapValue;
        synchronized (this) {
            mapValue = map.get(key);
            if (mapValue != null) {
                // Example: a put at uptime 1000 with ttl 500 gives deadline 1500; a get at 1499
                // hits, a get at 1500 misses and removes the entry.
                if (expiryTimes.get(key) > SystemClock.uptimeMillis()) {
                    hitCount++;
                    return mapValue;
                }
                // The monitor is reentrant, so remove can take the same lock again here.
                remove(key);
            }

            missCount++;
        }

        return null;
    }

    public final V put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("key == null || value == null");
        }

        V previous;
        synchronized (this) {
            putCount++;
            // Counted up first and undone when the key already existed, so replacing a value
            // leaves size unchanged but still renews its deadline.
            size++;
            previous = map.put(key, value);
            if (previous != null) {
                size--;
            }

            expiryTimes.put(key, SystemClock.uptimeMillis() + ttlMillis);
        }

        // Runs outside the lock; trimToSize takes it again once per evicted entry.
        trimToSize(maxSize);
        return previous;
    }

    private void trimToSize(int maxSize) {
        while (true) {
            K key;
            V value;
            synchronized (this) {
                if (size < 0 || (map.isEmpty() && size != 0)) {
                    throw new IllegalStateException(getClass().getName()
                            + ".sizeOf() is reporting inconsistent results!");
                }

                if (size <= maxSize) {
                    break;
                }

                // The first entry in access order is the least recently used one.
                Map.Entry<K, V> toEvict = map.entrySet().iterator().next();
                if (toEvict == null) {
                    break;
                }
                key = toEvict.getKey();
                value = toEvict.getValue();
                map.remove(key);
                expiryTimes.remove(key);
                size--;
                evictionCount++;
            }
        }
    }

    private V remove(K key) {
        if (key == null) {
            throw new NullPointerException("key == null");
        }

        V previous;
        synchronized (this) {
            previous = map.remove(key);
            if (previous != null) {
                size--;
                expiryTimes.remove(key);
            }
        }

        return previous;
    }

    @Override
    public final synchronized String toString() {
        int accesses = hitCount + missCount;
        // Integer percentage rounded down: 2 hits and 1 miss give 200 / 3 = 66.
        int hitPercent = accesses != 0 ? (100 * hitCount / accesses) : 0;
        return String.format("LruCache[maxSize=%d,hits=%d,misses=%d,hitRate=%d%%]",
                maxSize, hitCount, missCount, hitPercent);
    }
}
