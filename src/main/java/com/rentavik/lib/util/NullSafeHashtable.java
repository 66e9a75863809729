package com.rentavik.lib.util;

import java.util.Hashtable;

/**
 * Hashtable that takes null keys and values: putting null stores nothing (and removes an entry
 * the key had), where a plain Hashtable throws NullPointerException.
 *
 * @param <K> key type
 * @param <V> value type
 */
public class NullSafeHashtable<K, V> extends Hashtable<K, V> {

    private static final long serialVersionUID = 1L;

    @Override
    public synchronized V put(final K key, final V value) {
        if (key == null) {
            return null;
        }
        if (value == null) {
            return remove(key);
        }
        return super.put(key, value);
    }
}
