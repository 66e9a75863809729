/*
 * Builds single-entry, insertion-ordered maps from a key and an EntryValue.
 */
package com.belrorix.camerakit.internal;

import kotlin.Pair;

import java.util.LinkedHashMap;

public abstract class EntryMapFactory {

    static {
        DefaultEntryKey key = DefaultEntryKey.INSTANCE;
        // At class load, the default key is paired with an EntryValue made from null and 7, and
        // passed to mapOf.
        EntryValue value = new EntryValue(null, 7);
        PairMaps.mapOf(new Pair(key, value));
    }

    public static final LinkedHashMap createEntryMap(
            EntrySource source,
            EntryOptions options,
            EntryKey key,
            String name) {
        LinkedHashMap entryMap = new LinkedHashMap();
        // The returned map always holds exactly one entry: the key mapped to a value built from
        // source, options and name.
        entryMap.put(key, new EntryValue(source, options, name));
        return entryMap;
    }
}
