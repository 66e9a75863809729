package com.belrorix.camerakit.internal;

public enum ConfigurationKeyType {
    BOOLEAN, INTEGER, LONG, STRING;
}
