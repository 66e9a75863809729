/*
 * Builder for ImageUrlMessage that GeneratedMessageBase starts from that message's default
 * instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ImageUrlMessage}. */
public final class ImageUrlMessageBuilder extends GeneratedMessageBase {
    public ImageUrlMessageBuilder() {
        super(ImageUrlMessage.getDefaultInstance());
    }
}
