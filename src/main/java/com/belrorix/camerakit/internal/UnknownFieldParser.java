/*
 * Reads one protocol-buffer field and stores it in an UnknownFieldSetLite under a tag rebuilt from
 * its field number and wire type. mergeField branches on the low three bits of the tag. Varint,
 * fixed 64-bit, length-delimited, group and fixed 32-bit values are stored, while an end-group tag
 * returns false so that the enclosing group loop stops. Subclasses supply set creation and
 * writing.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;

public abstract class UnknownFieldParser {
    public abstract UnknownFieldSetLite newUnknownFieldSet();

    public abstract void writeTo(Object obj, Object obj2);

    public final boolean mergeField(Object obj, FieldReader fieldReader) throws IOException {
        boolean merged;
        int tag = fieldReader.getTag();
        // A tag packs the field number above three wire-type bits; for example, tag 18 is field 2
        // with wire type 2.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType == 2) {
                    ((UnknownFieldSetLite) obj).a(WireFormatTags.a(fieldNumber, 2), fieldReader.readBytes());
                } else if (wireType != 3) {
                    if (wireType == 4) {
                        // End of a group.
                        return false;
                    } else if (wireType == 5) {
                        ((UnknownFieldSetLite) obj).a(WireFormatTags.a(fieldNumber, 5), Integer.valueOf(fieldReader.readFixed32()));
                    } else {
                        int errorCode = ProtocolParseException.ERROR_CODE;
                        // Wire types 6 and 7 are not defined by the format and are rejected.
                        throw new InvalidTagWireTypeException();
                    }
                } else {
                    // Start group: fields are read recursively into a nested set until
                    // nextFieldNumber returns Integer.MAX_VALUE or an end-group tag makes
                    // mergeField return false.
                    UnknownFieldSetLite group = UnknownFieldSetLite.b();
                    int makeTag = WireFormatTags.a(fieldNumber, 4);
                    while (fieldReader.nextFieldNumber() != Integer.MAX_VALUE && mergeField(group, fieldReader)) {
                    }
                    // The closing tag must carry the same field number with wire type 4; a group
                    // for field 3 opens with tag 27 and must close with tag 28.
                    if (makeTag == fieldReader.getTag()) {
                        group.e = false;
                        ((UnknownFieldSetLite) obj).a(WireFormatTags.a(fieldNumber, 3), group);
                    } else {
                        throw new ProtocolParseException("Protocol message end-group tag did not match expected tag.");
                    }
                }
            } else {
                ((UnknownFieldSetLite) obj).a(WireFormatTags.a(fieldNumber, 1), Long.valueOf(fieldReader.readFixed64()));
            }
            merged = true;
        } else {
            ((UnknownFieldSetLite) obj).a(WireFormatTags.a(fieldNumber, 0), Long.valueOf(fieldReader.readVarint64()));
            merged = true;
        }
        return merged;
    }
}
