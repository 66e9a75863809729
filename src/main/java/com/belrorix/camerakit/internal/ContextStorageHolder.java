/*
 * Chooses the context storage backend once, at class initialization: an override class loaded by
 * name if it exists, otherwise a DefaultContextStorage.
 */
package com.belrorix.camerakit.internal;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public abstract class ContextStorageHolder {

    public static final ContextStorageBackend STORAGE;

    static {
        AtomicReference<Throwable> logStorageOverride = new AtomicReference<>();

        // Falls back to the default storage when no override class is present.
        ContextStorageBackend defaultContextStorageOverride;
        try {
            defaultContextStorageOverride = Class.forName(
                "io.grpc.override.ContextStorageOverride"
            ).asSubclass(ContextStorageBackend.class).getConstructor().newInstance();
        } catch (ClassNotFoundException e) {
            // A missing override is expected: the exception is kept and logged at FINE only after
            // STORAGE is assigned. Any other failure to build the override aborts class
            // initialization.
            logStorageOverride.set(e);
            defaultContextStorageOverride = new DefaultContextStorage();
        } catch (Exception e) {
            throw new RuntimeException("Storage override failed to initialize", e);
        }

        STORAGE = defaultContextStorageOverride;
        Throwable rootCause = logStorageOverride.get();
        if (rootCause != null) {
            AttachableContext.LOGGER.log(
                Level.FINE, "Storage override doesn't exist. Using default", rootCause);
        }
    }
}
