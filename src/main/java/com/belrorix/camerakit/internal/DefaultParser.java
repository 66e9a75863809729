package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DefaultParser extends j04 {

    public DefaultParser() {
        super(ExperienceMetrics.getDefaultInstance());
    }
}
