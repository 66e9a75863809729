package com.belrorix.camerakit.internal;

public abstract class AbstractLensSession extends ContentState {
    public AbstractLensSession() {
        super(0);
    }

    public AbstractLensSession(int marker) {
        this();
    }
}
