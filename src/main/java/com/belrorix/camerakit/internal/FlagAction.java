package com.belrorix.camerakit.internal;

public interface FlagAction {
    Object isEnabled();
}
