package com.belrorix.camerakit.internal;

import unnamed.*;

/** The types of the fields of a message. */
public enum ProtoFieldType {
    STRING,
    MESSAGE
}
