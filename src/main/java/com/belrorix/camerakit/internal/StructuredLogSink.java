/*
 * Abstract writer of a message at a LogLevel, with or without extra parameters.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class StructuredLogSink {
    public abstract void write(LogLevel level, String message);

    public abstract void write(LogLevel level, String message, Object... params);
}
