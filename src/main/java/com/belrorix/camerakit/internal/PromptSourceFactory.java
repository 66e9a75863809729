package com.belrorix.camerakit.internal;

public interface PromptSourceFactory {
    SingleSource create(Observable2 flags);
}
