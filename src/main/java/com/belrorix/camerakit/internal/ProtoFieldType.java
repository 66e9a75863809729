package com.belrorix.camerakit.internal;

/** The types of the fields of a message. */
public enum ProtoFieldType {
    STRING,
    MESSAGE
}
