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

    /**
     * Guards an object that must be released through closeMethod: it stays open until resource is
     * cleared, and one finalized while open is logged as a leak of name. A soft check only reports,
     * which is all a finalizer can do, so both kinds log.
     */
    public CloseDescriptor(final String name, final String closeMethod, boolean soft) {
        this(new Closeable() {
            @Override
            public void close() {
            }

            @Override
            public String toString() {
                return name + " (call " + closeMethod + ")";
            }
        });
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
