/*
 * Parser constructed from the default ImageEventBase message instance.
 */
package com.belrorix.camerakit.internal;

public final class ImageEventSchema extends AbstractMessageParser {
    public ImageEventSchema() {
        super(ImageEventBase.getDefaultInstance());
    }
}
