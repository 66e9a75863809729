/*
 * Builder whose base is seeded with the GeoPointMessage default instance.
 */
package com.belrorix.camerakit.internal;

public final class ProfileBuilder extends GeneratedMessageBase
{
    public ProfileBuilder() {
        super(GeoPointMessage.getDefaultInstance());
    }
}
