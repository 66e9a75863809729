package com.belrorix.camerakit.internal;

/**
 * Stateless; INSTANCE is the shared instance.
 */
public final class EmptyLogger extends BaseLogger {
    public static final EmptyLogger INSTANCE = new EmptyLogger();

    public EmptyLogger() {
        super(0);
    }
}
