/*
 * Static helpers check a value's Java type against a field type, compute a value's encoded size
 * without its tag, and write a tagged value to a CodedStream. Entries live in a FieldMap with an
 * indexed array part and an overflow part, and clone and makeImmutable walk both parts. clone
 * copies repeated lists and type-checks every element. makeImmutable wraps repeated lists and the
 * overflow maps as unmodifiable, then marks both the map and this set frozen. The static
 * initializer freezes an empty set when the class loads.
 */
package com.belrorix.camerakit.internal;

import com.google.protobuf.ByteString;
import com.google.protobuf.WireFormat.FieldType;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;
import unnamed.*;

/**
 * Holds the fields of a protobuf message, keyed by field descriptor, with helpers to check, size and write their
 * values.
 */
public final class MessageFieldSet {

    public static final int DEFAULT_FLAGS = 0;

    /**
     * Entries are split between entryList, read by index, and the overflow entries; a full
     * traversal has to visit both, as clone and makeImmutable do.
     */
    public final FieldMap fields;
    /**
     * Only makeImmutable sets this, and no shown code resets it to false.
     */
    public boolean immutable = false;

    static {
        // The constructor already freezes this empty set, so the chained makeImmutable call
        // returns at once on the immutable flag.
        new MessageFieldSet(new MutableFieldMap(0)).makeImmutable();
    }

    public MessageFieldSet() {
        this.fields = FieldMap.newFieldMap(16);
    }

    public MessageFieldSet(MutableFieldMap mutableFieldMap) {
        this.fields = mutableFieldMap;
        // The map is kept by reference and frozen in place, so the caller's MutableFieldMap
        // becomes read-only as well.
        makeImmutable();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MessageFieldSet)) {
            return false;
        }
        MessageFieldSet messageFieldSet = (MessageFieldSet) o;
        // Equality depends only on the field map; the immutable flag is ignored, so a frozen set
        // and a mutable set with the same entries are equal.
        return this.fields.equals(messageFieldSet.fields);
    }

    /**
     * Get a hash code based on field contents.
     *
     * @return the hash code
     */
    @Override
    public final int hashCode() {
        return this.fields.hashCode();
    }

    /**
     * Create a copy of these fields. Repeated values are copied into new lists, and every value is checked against
     * its field type.
     *
     * @return A copy of these fields.
     */
    @Override
    public final Object clone() {
        // The copy comes from the no-argument constructor, so its immutable flag starts false
        // whatever this set's state.
        MessageFieldSet messageFieldSet = new MessageFieldSet();
        // First pass covers the indexed entries; the bound is read from entryList on each
        // iteration.
        for (int i = 0; i < this.fields.entryList.size(); i++) {
            Map.Entry entry = this.fields.getArrayEntryAt(i);
            FieldDescriptor fieldDescriptor = (FieldDescriptor) entry.getKey();
            Object value = entry.getValue();
            // A repeated field must hold a List. The copy is a new ArrayList, so later edits to
            // the clone's list don't reach this set, though the element objects themselves are
            // shared.
            if (fieldDescriptor.isRepeated()) {
                if (!(value instanceof List)) {
                    throw new IllegalArgumentException(
                            "Wrong object type used with protocol message reflection.");
                }
                ArrayList arrayList = new ArrayList();
                arrayList.addAll((List) value);
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    // Every element is checked; the first one of the wrong type aborts the whole
                    // clone with IllegalArgumentException.
                    checkFieldType(fieldDescriptor.getLiteType(), it.next());
                }
                value = arrayList;
            } else {
                // Single values are checked once against the field's type before being put.
                checkFieldType(fieldDescriptor.getLiteType(), value);
            }
            messageFieldSet.fields.put(fieldDescriptor, value);
        }
        // Second pass applies the same copying and checks to the entries kept outside the array
        // part.
        for (Map.Entry entry : (Iterable<Map.Entry>) this.fields.getOverflowEntries()) {
            FieldDescriptor fieldDescriptor2 = (FieldDescriptor) entry.getKey();
            Object value2 = entry.getValue();
            if (fieldDescriptor2.isRepeated()) {
                if (!(value2 instanceof List)) {
                    throw new IllegalArgumentException(
                            "Wrong object type used with protocol message reflection.");
                }
                ArrayList arrayList2 = new ArrayList();
                arrayList2.addAll((List) value2);
                Iterator it2 = arrayList2.iterator();
                while (it2.hasNext()) {
                    checkFieldType(fieldDescriptor2.getLiteType(), it2.next());
                }
                value2 = arrayList2;
            } else {
                checkFieldType(fieldDescriptor2.getLiteType(), value2);
            }
            messageFieldSet.fields.put(fieldDescriptor2, value2);
        }
        return messageFieldSet;
    }

    /**
     * Make this field set immutable; repeated values become unmodifiable lists and the field map is frozen.
     */
    public final void makeImmutable() {
        // A repeat call returns at once, so lists are never wrapped a second time.
        if (this.immutable) {
            return;
        }
        // The cast means a set backed by another FieldMap type fails here with ClassCastException.
        FieldMap map = (MutableFieldMap) this.fields;
        // Each repeated value is replaced by an unmodifiable view, so add or set on it afterwards
        // throws UnsupportedOperationException.
        if (!map.immutable) {
            for (int i = 0; i < map.entryList.size(); i++) {
                Map.Entry entry = map.getArrayEntryAt(i);
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
            for (Map.Entry entry : (Iterable<Map.Entry>) map.getOverflowEntries()) {
                if (((FieldDescriptor) entry.getKey()).isRepeated()) {
                    entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
                }
            }
        }
        // Empty overflow maps are swapped for the shared empty map and others for unmodifiable
        // views. The map's own flag is set last, so a later freeze of the same map skips both
        // steps.
        if (!map.immutable) {
            map.overflowEntries = map.overflowEntries.isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(map.overflowEntries);
            map.overflowEntriesDescending = map.overflowEntriesDescending.isEmpty()
                    ? Collections.emptyMap()
                    : Collections.unmodifiableMap(map.overflowEntriesDescending);
            map.immutable = true;
        }
        this.immutable = true;
    }

    /**
     * A GROUP is framed by a start tag of wire type 3 and an end tag of wire type 4 around the
     * message body. Every other type writes one tag using the field type's wire type, then the
     * bare payload.
     */
    public static void writeField(CodedStream outputStream, FieldType fieldType, int tag, Object obj) throws IOException {
        if (fieldType == FieldType.GROUP) {
            MessageLite messageLite = (MessageLite) obj;
            outputStream.writeTag(tag, 3);
            ((GeneratedMessageLite) messageLite).writeTo(outputStream);
            outputStream.writeTag(tag, 4);
            return;
        }
        outputStream.writeTag(tag, fieldType.getWireType());
        switch (fieldType) {
            case INT32:
                outputStream.writeInt32NoTag(((Integer) obj).intValue());
                return;
            case INT64:
                outputStream.writeUInt64NoTag(((Long) obj).longValue());
                return;
            case SINT32:
                // ZigZag, as in protobuf, maps signed values to unsigned ones before varint
                // writing (0 to 0, -1 to 1, 1 to 2, -2 to 3), so small negative numbers stay
                // short.
                outputStream.writeUInt32NoTag(CodedStream.encodeZigZag32(((Integer) obj).intValue()));
                return;
            case SINT64:
                outputStream.writeUInt64NoTag(CodedStream.encodeZigZag64(((Long) obj).longValue()));
                return;
            case UINT32:
                outputStream.writeUInt32NoTag(((Integer) obj).intValue());
                return;
            case UINT64:
                outputStream.writeUInt64NoTag(((Long) obj).longValue());
                return;
            case FIXED32:
                outputStream.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case FIXED64:
                outputStream.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case SFIXED32:
                outputStream.writeFixed32NoTag(((Integer) obj).intValue());
                return;
            case SFIXED64:
                outputStream.writeFixed64NoTag(((Long) obj).longValue());
                return;
            case BOOL:
                // A boolean is written as the single raw byte 1 or 0.
                outputStream.write((byte) (((Boolean) obj).booleanValue() ? 1 : 0));
                return;
            case FLOAT:
                // Raw bits preserve NaN payloads exactly; floats take four fixed bytes and doubles
                // eight.
                outputStream.writeFixed32NoTag(Float.floatToRawIntBits(((Float) obj).floatValue()));
                return;
            case DOUBLE:
                outputStream.writeFixed64NoTag(Double.doubleToRawLongBits(((Double) obj).doubleValue()));
                return;
            case ENUM:
                // Enums may arrive as a ProtocolEnum or a bare Integer; both are written as their
                // numeric value.
                outputStream.writeInt32NoTag(obj instanceof ProtocolEnum ? ((ProtocolEnum) obj).getNumber() : ((Integer) obj).intValue());
                return;
            case GROUP:
                ((GeneratedMessageLite) ((MessageLite) obj)).writeTo(outputStream);
                return;
            case MESSAGE:
                outputStream.writeMessageNoTag((MessageLite) obj);
                return;
            case BYTES:
                // Bytes accept either a ByteString or a byte array, and the array form writes its
                // full length.
                if (obj instanceof ByteString) {
                    outputStream.writeBytesNoTag((ByteString) obj);
                    return;
                }
                byte[] bytes = (byte[]) obj;
                outputStream.writeByteArrayNoTag(bytes, bytes.length);
                return;
            case STRING:
                // A ByteString is also accepted for STRING and written as raw bytes, with no
                // character encoding.
                if (obj instanceof ByteString) {
                    outputStream.writeBytesNoTag((ByteString) obj);
                    return;
                } else {
                    outputStream.writeStringNoTag((String) obj);
                    return;
                }
            default:
                return;
        }
    }

    /**
     * Returns a value's encoded size without its tag. Fixed-width types return constants, while
     * MESSAGE, BYTES and ByteString STRING add the varint length of the payload size; for example,
     * a 200-byte ByteString needs a 2-byte length varint, giving 202.
     */
    public static int computeFieldSize(FieldType fieldType, Object obj) {
        int size;
        int prefixSize;
        Logger logger;
        switch (fieldType) {
            case INT32:
                return CodedStream.computeInt32SizeNoTag(((Integer) obj).intValue());
            case INT64:
                return CodedStream.computeUInt64SizeNoTag(((Long) obj).longValue());
            case SINT32:
                return CodedStream.computeUInt32SizeNoTag(CodedStream.encodeZigZag32(((Integer) obj).intValue()));
            case SINT64:
                return CodedStream.computeUInt64SizeNoTag(CodedStream.encodeZigZag64(((Long) obj).longValue()));
            case UINT32:
                return CodedStream.computeUInt32SizeNoTag(((Integer) obj).intValue());
            case UINT64:
                return CodedStream.computeUInt64SizeNoTag(((Long) obj).longValue());
            case FIXED32:
                ((Integer) obj).intValue();
                logger = CodedStream.logger;
                return 4;
            case FIXED64:
                ((Long) obj).longValue();
                logger = CodedStream.logger;
                return 8;
            case SFIXED32:
                ((Integer) obj).intValue();
                logger = CodedStream.logger;
                return 4;
            case SFIXED64:
                ((Long) obj).longValue();
                logger = CodedStream.logger;
                return 8;
            case BOOL:
                ((Boolean) obj).booleanValue();
                logger = CodedStream.logger;
                return 1;
            case FLOAT:
                ((Float) obj).floatValue();
                logger = CodedStream.logger;
                return 4;
            case DOUBLE:
                ((Double) obj).doubleValue();
                logger = CodedStream.logger;
                return 8;
            case ENUM:
                return obj instanceof ProtocolEnum ? CodedStream.computeInt32SizeNoTag(((ProtocolEnum) obj).getNumber()) : CodedStream.computeInt32SizeNoTag(((Integer) obj).intValue());
            case GROUP:
                // A GROUP's size counts only the message body; the start and end tags are not
                // included here.
                MessageLite messageLite = (MessageLite) obj;
                Logger logger2 = CodedStream.logger;
                return ((GeneratedMessageLite) messageLite).getSerializedSize();
            case MESSAGE:
                MessageLite messageLite2 = (MessageLite) obj;
                logger = CodedStream.logger;
                size = ((GeneratedMessageLite) messageLite2).getSerializedSize();
                prefixSize = CodedStream.computeUInt32SizeNoTag(size);
                break;
            case BYTES:
                if (obj instanceof ByteString) {
                    ByteString byteString = (ByteString) obj;
                    logger = CodedStream.logger;
                    size = byteString.size();
                    prefixSize = CodedStream.computeUInt32SizeNoTag(size);
                    break;
                } else {
                    byte[] bytes = (byte[]) obj;
                    logger = CodedStream.logger;
                    size = bytes.length;
                    prefixSize = CodedStream.computeUInt32SizeNoTag(size);
                    break;
                }
            case STRING:
                if (obj instanceof ByteString) {
                    ByteString byteString2 = (ByteString) obj;
                    logger = CodedStream.logger;
                    size = byteString2.size();
                    prefixSize = CodedStream.computeUInt32SizeNoTag(size);
                    break;
                } else {
                    // A plain String is sized by computeStringSizeNoTag rather than by the
                    // size-plus-prefix sum below.
                    return CodedStream.computeStringSizeNoTag((String) obj);
                }
            default:
                throw new RuntimeException("There is no way to get here, but the compiler thinks otherwise.");
        }
        // Reached only by MESSAGE, BYTES and ByteString STRING, where size is the payload length
        // and prefixSize is the length of its varint prefix.
        return size + prefixSize;
    }

    /**
     * Throws IllegalArgumentException unless obj matches the Java type of fieldType, and returns
     * silently on a match.
     */
    public static void checkFieldType(FieldType fieldType, Object obj) {
        boolean valid;
        Charset charset = Charsets.CHARSET;
        // A null value fails here with NullPointerException before any type test.
        obj.getClass();
        switch (fieldType.getJavaType()) {
            case INT:
                valid = obj instanceof Integer;
                break;
            case LONG:
                valid = obj instanceof Long;
                break;
            case FLOAT:
                valid = obj instanceof Float;
                break;
            case DOUBLE:
                valid = obj instanceof Double;
                break;
            case BOOLEAN:
                valid = obj instanceof Boolean;
                break;
            case STRING:
                valid = obj instanceof String;
                break;
            case BYTE_STRING:
                // A byte field accepts a ByteString or a raw byte array, matching the two forms
                // writeField and computeFieldSize handle.
                if (!(obj instanceof ByteString) && !(obj instanceof byte[])) {
                    valid = false;
                    break;
                } else {
                    valid = true;
                    break;
                }
            case ENUM:
                // An enum accepts an Integer or a ProtocolEnum, mirroring the two enum forms the
                // writer handles.
                if (!(obj instanceof Integer) && !(obj instanceof ProtocolEnum)) {
                    valid = false;
                    break;
                } else {
                    valid = true;
                    break;
                }
            case MESSAGE:
                valid = obj instanceof MessageLite;
                break;
            default:
                valid = false;
                break;
        }
        if (!valid) {
            throw new IllegalArgumentException(
                    "Wrong object type used with protocol message reflection.");
        }
    }
}
