/*
 * Builder whose base is seeded with the FirmwareUpdateMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class ContentBuilder extends GeneratedMessageBase
{
    public ContentBuilder() {
        super(FirmwareUpdateMessage.getDefaultInstance());
    }
}
