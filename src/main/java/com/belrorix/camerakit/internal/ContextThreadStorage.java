package com.belrorix.camerakit.internal;

import java.util.logging.Logger;

/** Holds the context attached to each thread; an empty slot means the root context. */
public final class ContextThreadStorage {
    public static final Logger LOGGER = Logger.getLogger(ContextThreadStorage.class.getName());
    public static final ThreadLocal<AttachableContext> CONTEXT = new ThreadLocal<>();
}
