/*
 * Builds ShopKitProductView by seeding GeneratedMessageBase with the view's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link ShopKitProductView}. */
public final class ShopKitProductViewBuilder extends GeneratedMessageBase {
    public ShopKitProductViewBuilder() {
        super(ShopKitProductView.getDefaultInstance());
    }
}
