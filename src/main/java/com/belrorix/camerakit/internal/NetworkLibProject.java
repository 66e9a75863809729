/*
 * Project entry named NetworkLib and assigned to Team.MEDIA_DELIVERY_PLATFORM; INSTANCE holds a
 * shared copy.
 */
package com.belrorix.camerakit.internal;

public final class NetworkLibProject extends ProjectEntity {
    public static final NetworkLibProject INSTANCE = new NetworkLibProject();

    public NetworkLibProject() {
        super("NetworkLib", Team.MEDIA_DELIVERY_PLATFORM, 0);
    }
}
