package com.belrorix.camerakit.internal;

/** A flow made from one upstream flow {@link #c}. */
public abstract class AbstractFlowableWithUpstream extends AbstractFlowable {
    public final AbstractFlowable c;

    public AbstractFlowableWithUpstream(AbstractFlowable source) {
        if (source == null) {
            throw new NullPointerException("source is null");
        }
        this.c = source;
    }
}
