package com.belrorix.camerakit.internal;

import unnamed.*;

/** Tags of the protobuf wire format. */
public final class WireFormatTags {
    private WireFormatTags() {
    }

    /** The tag of field {@code fieldNumber} with {@code wireType}. */
    public static int a(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }
}
