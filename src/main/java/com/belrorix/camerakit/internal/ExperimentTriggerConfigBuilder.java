/*
 * Builder seeded with ExperimentTriggerConfig's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class ExperimentTriggerConfigBuilder extends GeneratedMessageBase {
    public ExperimentTriggerConfigBuilder() {
        super(ExperimentTriggerConfig.getDefaultInstance());
    }
}
