/*
 * Stateless singleton logger with no members beyond its base; the base gets 0.
 */
package com.belrorix.camerakit.internal;

import unnamed.BaseLogger;

public final class EmptyLogger extends BaseLogger {
    public static final EmptyLogger INSTANCE = new EmptyLogger();

    public EmptyLogger() {
        super(0);
    }
}
