package com.peldador.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A set of strings kept across runs, such as the keys of the comments the user liked. Until
 * initialize is called the set lives in memory only.
 */
public class StringCacheManager {
    private static final String PREFS = "string_cache";
    private static final String KEY = "strings";
    private static final StringCacheManager instance = new StringCacheManager();

    private final Set<String> strings = Collections.synchronizedSet(new HashSet<String>());
    private SharedPreferences prefs;

    public static StringCacheManager getInstance() {
        return instance;
    }

    private StringCacheManager() {
    }

    /** Loads the strings kept by earlier runs. */
    public synchronized void initialize(Context context) {
        prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        strings.addAll(prefs.getStringSet(KEY, Collections.<String>emptySet()));
    }

    public boolean contains(String value) {
        return value != null && strings.contains(value);
    }

    public void add(String value) {
        if (value != null && strings.add(value)) {
            save();
        }
    }

    public void remove(String value) {
        if (value != null && strings.remove(value)) {
            save();
        }
    }

    private synchronized void save() {
        if (prefs != null) {
            Set<String> copy;
            synchronized (strings) {
                copy = new HashSet<>(strings);
            }
            prefs.edit().putStringSet(KEY, copy).apply();
        }
    }
}
