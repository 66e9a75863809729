package com.belrorix.camerakit.internal;

public final class DefaultParser extends Builder {

    public DefaultParser() {
        super(ExperienceMetrics.getDefaultInstance());
    }
}
