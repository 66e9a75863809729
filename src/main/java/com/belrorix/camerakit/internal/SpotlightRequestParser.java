/*
 * Subclass of GeneratedMessageBase whose constructor passes in ExperimentLoggingInfo's default
 * instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ExperimentLoggingInfo}. */
public final class SpotlightRequestParser extends GeneratedMessageBase {
    public SpotlightRequestParser() {
        super(ExperimentLoggingInfo.getDefaultInstance());
    }
}
