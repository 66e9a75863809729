/*
 * Builds ExperimentInfoMessage, starting from that message's default instance through
 * GeneratedMessageBase.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ExperimentInfoMessage}. */
public final class ExperimentInfoBuilder extends GeneratedMessageBase {
    public ExperimentInfoBuilder() {
        super(ExperimentInfoMessage.getDefaultInstance());
    }
}
