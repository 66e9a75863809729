/*
 * Builder subclass handed ExperimentTriggerConfig's shared default instance through the
 * GeneratedMessageBase constructor.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ExperimentTriggerConfig}. */
public final class DefaultInstanceHolderA extends GeneratedMessageBase {
    public DefaultInstanceHolderA() {
        super(ExperimentTriggerConfig.getDefaultInstance());
    }
}
