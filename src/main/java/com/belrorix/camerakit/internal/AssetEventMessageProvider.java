/*
 * Builder whose superclass receives the default AssetEvent instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class AssetEventMessageProvider extends GeneratedMessageBuilder {

    public AssetEventMessageProvider() {
        super(AssetEvent.getDefaultInstance());
    }
}
