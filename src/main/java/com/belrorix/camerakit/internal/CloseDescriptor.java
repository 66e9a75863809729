package com.belrorix.camerakit.internal;

import java.io.Closeable;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

/** Tracks a resource that must be closed; a resource still set when finalized was leaked. */
public final class CloseDescriptor {
    public static final Logger LOGGER = Logger.getLogger(CloseDescriptor.class.getName());
    public volatile Closeable resource;

    public CloseDescriptor(Closeable resource) {
        this.resource = resource;
    }

    public final void onFinalize() {
        Closeable leaked = this.resource;
        if (leaked != null) {
            this.resource = null;
            LOGGER.log(Level.WARNING, "A resource was not closed: " + leaked);
            try {
                leaked.close();
            } catch (IOException e) {
                LOGGER.log(Level.WARNING, "Closing a leaked resource failed", e);
            }
        }
    }
}
