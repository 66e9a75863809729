package com.belrorix.camerakit.internal;

import java.util.concurrent.ConcurrentHashMap;

/** Resolves keys to the values registered for them. */
public final class KeyResolver {
    public static final KeyResolver INSTANCE = new KeyResolver();

    private final ConcurrentHashMap<String, Object> values = new ConcurrentHashMap<>();

    public Object resolve(String key) {
        return values.get(key);
    }
}
