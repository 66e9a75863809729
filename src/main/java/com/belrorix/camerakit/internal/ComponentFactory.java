package com.belrorix.camerakit.internal;

public interface ComponentFactory {
    Observable2 create(ComponentSpec spec);
}
