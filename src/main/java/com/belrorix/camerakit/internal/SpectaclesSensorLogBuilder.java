/*
 * Message builder that starts from the default SpectaclesSensorLog instance handed to
 * GeneratedMessageBase.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link SpectaclesSensorLog}. */
public final class SpectaclesSensorLogBuilder extends GeneratedMessageBase {
    public SpectaclesSensorLogBuilder() {
        super(SpectaclesSensorLog.getDefaultInstance());
    }
}
