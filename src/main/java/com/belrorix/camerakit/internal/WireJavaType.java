package com.belrorix.camerakit.internal;

/** The Java type that a field's values have. */
public enum WireJavaType {
    INT,
    LONG,
    FLOAT,
    DOUBLE,
    BOOLEAN,
    STRING,
    BYTE_STRING,
    ENUM,
    MESSAGE
}
