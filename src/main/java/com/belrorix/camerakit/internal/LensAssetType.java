/*
 * Kinds of lens asset, each tied to a fixed lowercase name that toString returns in place of the
 * constant name.
 */
package com.belrorix.camerakit.internal;

public enum LensAssetType {
    CONTENT("lens_content"),
    REMOTE_ASSET("lens_remote_asset"),
    DEVICE_DEPENDENT_ASSET("lens_device_dependent_asset");

    private final String canonicalName;

    LensAssetType(String canonicalName) {
        this.canonicalName = canonicalName;
    }

    @Override
    public final String toString() {
        return this.canonicalName;
    }
}
