/*
 * Builder whose superclass receives LensEventMessage's default instance.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensEventMessageProvider extends GeneratedMessageBuilder {

    public LensEventMessageProvider() {
        super(LensEventMessage.DEFAULT_INSTANCE);
    }
}
