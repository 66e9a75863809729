package unnamed;

import com.belrorix.camerakit.internal.MessageFieldSet;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.WireFormat;

/** Sizes of encoded message fields. */
public final class FieldEncoder {

    private FieldEncoder() {
    }

    /** The size of the field with its tag; a group counts its start and end tags. */
    public static int computeFieldSize(FieldFormat.Type type, int number, Object value) {
        WireFormat.FieldType fieldType = WireFormat.FieldType.valueOf(type.name());
        int tagSize = CodedOutputStream.computeTagSize(number);
        if (fieldType == WireFormat.FieldType.GROUP) {
            tagSize *= 2;
        }
        return tagSize + MessageFieldSet.computeFieldSize(fieldType, value);
    }
}
