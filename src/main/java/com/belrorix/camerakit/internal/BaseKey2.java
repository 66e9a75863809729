package com.belrorix.camerakit.internal;

/** Base of the persisted keys (PersistenceKeyBase's sense of BaseKey; unnamed.BaseKey is an interface). */
public abstract class BaseKey2 {
    public BaseKey2(int flags) {
    }
}
