/*
 * Builds ExperienceInfo, starting from that message's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ExperienceInfo}. */
public final class ExperienceBuilder extends GeneratedMessageBase {
    public ExperienceBuilder() {
        super(ExperienceInfo.getDefaultInstance());
    }
}
