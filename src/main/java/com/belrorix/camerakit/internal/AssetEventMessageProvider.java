package com.belrorix.camerakit.internal;

public final class AssetEventMessageProvider extends j04 {

    public AssetEventMessageProvider() {
        super(AssetEvent.getDefaultInstance());
    }
}
