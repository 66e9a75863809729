package com.belrorix.camerakit.internal;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** Base of the generated lite messages; each message answers the requests of l04. */
public abstract class m04 {
    /** The default instance of each message class. */
    public static final Map<Class<?>, m04> defaultInstanceMap = new ConcurrentHashMap<>();

    /** Registers the default instance of a message class. */
    public static <T extends m04> void a(Class<T> type, T defaultInstance) {
        defaultInstanceMap.put(type, defaultInstance);
    }

    /** Answers one request. */
    public abstract Object a(l04 method);
}
