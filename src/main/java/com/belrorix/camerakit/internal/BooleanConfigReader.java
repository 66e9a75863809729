/*
 * Function reference of arity two for a reader's getBoolean(key); invoke casts both arguments,
 * requires both to be non-null, and returns Boolean.FALSE whatever the key.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function2;
import unnamed.*;

public final class BooleanConfigReader extends FunctionBase implements Function2 {
    /**
     * An int constant set to 0, not an instance of this class.
     */
    public static final int INSTANCE;

    static {
        INSTANCE = 0;
    }

    public BooleanConfigReader() {
        super(2, AppStartExperimentReader.class, "getBoolean", "getBoolean(Lcom/belrorix/config/ConfigurationKey;)Z");
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        AppStartExperimentReader appStartExperimentReader = (AppStartExperimentReader) p0;
        ConfigurationKey configurationKey = (ConfigurationKey) p1;
        Intrinsics2.checkNotNullParameter(appStartExperimentReader, "p0");
        Intrinsics2.checkNotNullParameter(configurationKey, "p1");
        return Boolean.FALSE;
    }
}
