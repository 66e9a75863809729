/*
 * Message builder that starts from the default SnapGroupStats instance handed to
 * GeneratedMessageBase.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link SnapGroupStats}. */
public final class SnapGroupStatsBuilder extends GeneratedMessageBase {
    public SnapGroupStatsBuilder() {
        super(SnapGroupStats.getDefaultInstance());
    }
}
