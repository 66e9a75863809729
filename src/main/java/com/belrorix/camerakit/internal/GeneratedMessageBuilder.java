package com.belrorix.camerakit.internal;

import unnamed.GeneratedMessageLite;

/**
 * The builder of a generated message (another name of {@link GeneratedMessageLite.Builder}).
 */
public abstract class GeneratedMessageBuilder<M extends GeneratedMessageLite<M, B>, B extends GeneratedMessageLite.Builder<M, B>>
        extends GeneratedMessageLite.Builder<M, B> {

    public GeneratedMessageBuilder(M defaultInstance) {
        super(defaultInstance);
    }
}
