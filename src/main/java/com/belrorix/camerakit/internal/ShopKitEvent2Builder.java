/*
 * Builds ShopKitEvent2 by seeding GeneratedMessageBase with its default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ShopKitEvent2}. */
public final class ShopKitEvent2Builder extends GeneratedMessageBase {
    public ShopKitEvent2Builder() {
        super(ShopKitEvent2.getDefaultInstance());
    }
}
