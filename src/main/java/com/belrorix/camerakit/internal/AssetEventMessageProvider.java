package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AssetEventMessageProvider extends j04 {

    public AssetEventMessageProvider() {
        super(AssetEvent.getDefaultInstance());
    }
}
