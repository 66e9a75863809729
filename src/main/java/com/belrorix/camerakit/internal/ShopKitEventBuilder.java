/*
 * Builds ShopKitEvent, starting from that message's default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link ShopKitEvent}. */
public final class ShopKitEventBuilder extends AbstractMessageParser {
    public ShopKitEventBuilder() {
        super(ShopKitEvent.getDefaultInstance());
    }
}
