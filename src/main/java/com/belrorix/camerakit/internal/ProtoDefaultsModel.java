/*
 * A message parser built around the default instance of LensStudioEventMessage.
 */
package com.belrorix.camerakit.internal;

public final class ProtoDefaultsModel extends AbstractMessageParser {
    public ProtoDefaultsModel() {
        super(LensStudioEventMessage.getDefaultInstance());
    }
}
