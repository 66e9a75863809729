package com.belrorix.camerakit.internal;

public enum EmptyCarouselView {
    INSTANCE;
}
