package com.belrorix.camerakit.internal;

import com.google.protobuf.WireFormat;

/**
 * Describes a field of an extendable message: whether it repeats and its wire type.
 */
public interface FieldDescriptor extends Comparable {
    boolean isRepeated();

    WireFormat.FieldType getLiteType();
}
