package com.belrorix.camerakit.internal;

public enum p88 {
    LAZILY_PARSED_NUMBER;
}
