package com.belrorix.camerakit.internal;

public interface FrameProvider {
    AbstractSubscriber getFrameSource();
}
