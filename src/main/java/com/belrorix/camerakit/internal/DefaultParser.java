package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultParser extends Builder {

    public DefaultParser() {
        super(ExperienceMetrics.getDefaultInstance());
    }
}
