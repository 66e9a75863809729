package com.belrorix.camerakit.internal;

public enum LoadingIndicatorStyle {
    SPINNER,
    PROGRESS
}
