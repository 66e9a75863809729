/*
 * Builds FailReasonMessage through GeneratedMessageBase, starting from that message's default
 * instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link FailReasonMessage}. */
public final class FailReasonMessageBuilder extends GeneratedMessageBase {
    public FailReasonMessageBuilder() {
        super(FailReasonMessage.getDefaultInstance());
    }
}
