/*
 * Message builder that starts from GhostRewardPrefetchStatus's default instance, through
 * GeneratedMessageBase's constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link GhostRewardPrefetchStatus}. */
public final class GhostRewardPrefetchStatusBuilder extends GeneratedMessageBase {
    public GhostRewardPrefetchStatusBuilder() {
        super(GhostRewardPrefetchStatus.getDefaultInstance());
    }
}
