/*
 * Packs a field number with a wire type, for example field 3 with WIRETYPE_VARINT gives 24.
 */
package com.belrorix.camerakit.internal;

public abstract class WireTags {
    public static final int WIRETYPE_VARINT = 0;

    public static int makeTag(final int fieldNumber, final int wireType) {
        return fieldNumber << 3 | wireType;
    }
}
