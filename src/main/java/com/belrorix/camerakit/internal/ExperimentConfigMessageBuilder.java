/*
 * Builds ExperimentConfigMessage through GeneratedMessageBase, starting from that message's
 * default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ExperimentConfigMessage}. */
public final class ExperimentConfigMessageBuilder extends GeneratedMessageBase {
    public ExperimentConfigMessageBuilder() {
        super(ExperimentConfigMessage.getDefaultInstance());
    }
}
