/*
 * Form-encoded request body built from already-encoded names and values, kept as two parallel
 * immutable lists. writeTo serializes them into the sink's buffer. size runs the same writer in
 * counting mode, so the length it reports matches what writeTo emits.
 */
package unnamed;

import java.util.List;

public final class FormBody
extends ByteSource {
    public static final ContentType CONTENT_TYPE = ContentType.parse("application/x-www-form-urlencoded");
    public final List<String> encodedNames;
    public final List<String> encodedValues;

    /**
     * Names and values are paired by index. encodedValues needs at least as many entries as
     * encodedNames, because writeBody reads values up to the size of the names list.
     */
    public FormBody(List<String> list, List<String> list2) {
        this.encodedNames = CollectionUtil.immutableList(list);
        this.encodedValues = CollectionUtil.immutableList(list2);
    }

    // Writes name=value pairs joined by '&'; when only counting, writes into a scratch buffer and returns its size.
    private long writeBody(ByteSink2 sink, boolean countBytes) {
        long byteCount = 0L;
        SinkBuffer buffer = countBytes ? new SinkBuffer() : sink.buffer();
        int index = 0;
        int size = this.encodedNames.size();
        while (index < size) {
            if (index > 0) {
                buffer.writeByte(38);
            }
            buffer.writeUtf8(this.encodedNames.get(index));
            buffer.writeByte(61);
            buffer.writeUtf8(this.encodedValues.get(index));
            ++index;
        }
        if (countBytes) {
            byteCount = buffer.size;
            buffer.clear();
        }
        // This returns 0 when writing for real, since only the counting pass reports a length; for
        // example, names [a] and values [bc] produce a=bc, which is 4 bytes.
        return byteCount;
    }

    @Override
    public final ContentType source() {
        return CONTENT_TYPE;
    }

    @Override
    public final void writeTo(ByteSink2 sink) {
        this.writeBody(sink, false);
    }

    @Override
    public final long size() {
        // The sink is never read in counting mode, so null is passed.
        return this.writeBody(null, true);
    }
}
