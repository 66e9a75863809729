/*
 * GeneratedMessageBuilder subclass constructed around the ExperienceMetrics default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultParser extends GeneratedMessageBuilder {

    public DefaultParser() {
        super(ExperienceMetrics.getDefaultInstance());
    }
}
