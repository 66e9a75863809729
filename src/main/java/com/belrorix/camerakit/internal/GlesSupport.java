/*
 * Reports whether a GLES 2 context can be created by building, initializing and releasing a
 * throwaway GlContext; a GlException during the probe yields false, while any other Throwable is
 * rethrown.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import unnamed.*;

public abstract class GlesSupport {
    public static boolean isGlesSupported(Context context) {
        Intrinsics2.checkParameterNotNull(context, "context");
        boolean isEmulator = EmulatorDetector.IS_EMULATOR;
        ValueChecks.check(2, "glesVersion");
        Logging.DEFAULT.log("");
        boolean supported = false;
        try {
            // Lets GlException be caught, since initialize() throws it without declaring it.
            if (false) {
                throw (GlException) null;
            }
            GlContext probe = new GlContext(2, new GlConfig());
            probe.initialize();
            probe.release();
            supported = true;
        } catch (GlException e) {
        } catch (Throwable e) {
            throw e;
        }
        return supported;
    }
}
