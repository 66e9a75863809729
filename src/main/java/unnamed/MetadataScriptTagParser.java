/*
 * Decodes a script-data tag body made of typed values and keeps only the duration it announces.
 * parseBody checks for a string-type name "onMetaData" followed by an ECMA array, then
 * readEcmaArray and readValue recurse through nested maps, lists, strings, numbers, booleans and
 * dates. Every string is read by readString. A positive "duration" entry is stored in durationUs,
 * which otherwise keeps its initial value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MetadataScriptTagParser extends StreamProcessor {
    /**
     * Stays at this initial value unless a tag carries a positive Double duration.
     */
    public long durationUs = -9223372036854775807L;

    public MetadataScriptTagParser() {
        super(new EmptyOutput());
    }

    @Override
    public final boolean checkHeader(ParsableByteArray data) {
        return true;
    }

    @Override
    public final boolean parseBody(ParsableByteArray data, long timeUs) throws SourceIOException {
        // The leading type byte must be 2, the string code in readValue; any other value throws.
        if (data.readUnsignedByte() != 2) {
            throw new SourceIOException();
        } else if (!"onMetaData".equals(readString(data)) || data.readUnsignedByte() != 8) {
            return false;
        } else {
            Map<String, Object> metadata = readEcmaArray(data);
            if (metadata.get("duration") instanceof Double) {
                double durationSeconds = ((Double) metadata.get("duration")).doubleValue();
                // Zero, negative or non-Double durations leave durationUs unchanged; 12.5 seconds
                // becomes 12500000 microseconds.
                if (durationSeconds > 0.0d) {
                    this.durationUs = (long) (1000000.0d * durationSeconds);
                }
            }
            // Each path that does not throw returns false.
            return false;
        }
    }

    /**
     * Returns null for unknown type codes without reading any bytes; callers drop null values
     * instead of storing them.
     */
    private static Object readValue(ParsableByteArray data, int type) {
        switch (type) {
            case 0:
                return Double.valueOf(Double.longBitsToDouble(data.readLong()));
            case 1:
                boolean z;
                if (data.readUnsignedByte() == 1) {
                    z = true;
                } else {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2:
                return readString(data);
            case 3:
                Map<String, Object> object = new HashMap();
                // Entries are read until a key is followed by type 9, which ends the object; that
                // final key is discarded.
                while (true) {
                    String key = readString(data);
                    int valueType = data.readUnsignedByte();
                    if (valueType != 9) {
                        Object value = readValue(data, valueType);
                        if (value != null) {
                            object.put(key, value);
                        }
                    } else {
                        return object;
                    }
                }
            case 8:
                return readEcmaArray(data);
            case 10:
                int count = data.readUnsignedIntToInt();
                // Capacity is clamped to the bytes left, so a huge declared count cannot force a
                // huge allocation.
                List<Object> list = new ArrayList(initialCapacity(data, count));
                for (int i = 0; i < count; i++) {
                    Object value2 = readValue(data, data.readUnsignedByte());
                    if (value2 != null) {
                        list.add(value2);
                    }
                }
                return list;
            case 11:
                // The date is a double count of milliseconds followed by two bytes that are
                // skipped.
                Object date = new Date((long) Double.longBitsToDouble(data.readLong()));
                data.skipBytes(2);
                return date;
            default:
                return null;
        }
    }

    private static int initialCapacity(ParsableByteArray data, int count) {
        // every entry takes at least one byte, so the remaining data bounds the size
        return Math.max(0, Math.min(count, data.data.length - data.position));
    }

    private static String readString(ParsableByteArray data) {
        // A two-byte unsigned length precedes the bytes; "onMetaData" is prefixed by 10 and
        // decoded with the platform default charset.
        int length = data.readUnsignedShort();
        int startOffset = data.position;
        data.skipBytes(length);
        return new String(data.data, startOffset, length);
    }

    private static HashMap<String, Object> readEcmaArray(ParsableByteArray data) {
        // A four-byte count precedes the key/value pairs; null values are skipped, and a repeated
        // key keeps its last value.
        int count = data.readUnsignedIntToInt();
        HashMap<String, Object> array = new HashMap(initialCapacity(data, count));
        for (int i = 0; i < count; i++) {
            String key = readString(data);
            Object value = readValue(data, data.readUnsignedByte());
            if (value != null) {
                array.put(key, value);
            }
        }
        return array;
    }
}
