package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessageLite;

/** Builder of a lite message that starts from its default instance. */
public abstract class GeneratedMessageLiteBuilder extends GeneratedMessageLite.Builder {
    public GeneratedMessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
