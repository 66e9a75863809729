package com.belrorix.camerakit.internal;

public interface ViewStateSource {
    Observable2 observeLocation();

    StateStream observeVisibility();
}
