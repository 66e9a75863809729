/*
 * Writes protobuf fields through a CodedOutput. It registers itself as that output's writer, so
 * codecs handed the output's writer write back through this same object.
 */
package unnamed;

/**
 * Writes message fields to a {@link CodedOutput}.
 */
public final class MessageWriter {
    public final CodedOutput codedOutput;

    public MessageWriter(CodedOutput codedOutput2) {
        // Rejects a null output; the back-reference set next is what writeMessageGroup passes to
        // the codec.
        this.codedOutput = ProtoUtil.checkNotNullWithMessage(codedOutput2, "output");
        this.codedOutput.writer = this;
    }

    public static FieldOrder defaultOrder() {
        // Fields are written in ascending field-number order by default.
        return FieldOrder.ASCENDING;
    }

    public final void writeMessage(int i, Object obj) {
        // A value already encoded as ByteString2 is written as a bytes field; any other value must
        // be a ProtoMessage, or the cast throws.
        if (obj instanceof ByteString2) {
            this.codedOutput.writeBytesField(i, (ByteString2) obj);
        } else {
            this.codedOutput.writeMessageField(i, (ProtoMessage) obj);
        }
    }

    public final void writeMessageWithSchema(int i, Object obj, Codec3 codec3) {
        this.codedOutput.writeMessageFieldWithSchema(i, (ProtoMessage) obj, codec3);
    }

    public final void writeMessageGroup(int i, Object obj, Codec3 codec3) {
        CodedOutput codedOutput2 = this.codedOutput;
        ProtoMessage message = (ProtoMessage) obj;
        // Group encoding: a start-group tag (wire type 3), the body written by the codec, then an
        // end-group tag (wire type 4) with the same field number.
        codedOutput2.writeTag(i, 3);
        codec3.writeTo(message, codedOutput2.writer);
        codedOutput2.writeTag(i, 4);
    }

    public final <V> void writeBoolMapEntry(int i, boolean z, V v, KeyedPair<Boolean, V> keyedPair) {
        // A map entry is length-delimited (wire type 2), so its size goes out first; inside it the
        // key is field 1 and the value is field 2.
        this.codedOutput.writeTag(i, 2);
        this.codedOutput.writeUInt32NoTag(MapEntryEncoder.computeSize(keyedPair, Boolean.valueOf(z), v));
        CodedOutput codedOutput2 = this.codedOutput;
        Boolean valueOf = Boolean.valueOf(z);
        FieldSetWriter.writeElement(codedOutput2, keyedPair.keyDescriptor, 1, valueOf);
        FieldSetWriter.writeElement(codedOutput2, keyedPair.valueDescriptor, 2, v);
    }
}
