/*
 * Static trace helper that sends each message to one shared logger created when the class loads.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.tracing.annotation.TraceMethod;
import unnamed.*;

public abstract class TraceLogger {
    public static final Logger2 logger = new Logger2();

    @TraceMethod
    public static void log(String str) {
        logger.trace(str);
    }
}
