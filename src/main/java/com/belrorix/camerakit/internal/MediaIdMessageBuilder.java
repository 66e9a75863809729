/*
 * Creates a GeneratedMessageBase builder that starts from MediaIdMessage's shared default
 * instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link MediaIdMessage}. */
public final class MediaIdMessageBuilder extends GeneratedMessageBase {
    public MediaIdMessageBuilder() {
        super(MediaIdMessage.getDefaultInstance());
    }
}
