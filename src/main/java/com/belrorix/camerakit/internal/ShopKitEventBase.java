package com.belrorix.camerakit.internal;

/** The fields that every shop kit event message shares. */
public final class ShopKitEventBase {
}
