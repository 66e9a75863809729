/*
 * Creates a GeneratedMessageBase builder starting from MediaFailureMessage's shared default
 * instance, one builder per construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link MediaFailureMessage}. */
public final class MediaFailureMessageBuilder extends GeneratedMessageBase {
    public MediaFailureMessageBuilder() {
        super(MediaFailureMessage.getDefaultInstance());
    }
}
