package com.belrorix.camerakit.internal;

public abstract class PersistenceKeyBase extends BaseKey {
    public PersistenceKeyBase() {
        super(0);
    }

    public PersistenceKeyBase(int ignored) {
        this();
    }

    public abstract NonBlankString getPersistenceId();
}
