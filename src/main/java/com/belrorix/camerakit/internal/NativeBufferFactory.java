/*
 * Packs values into direct big-endian byte buffers. createParameter picks a type code from the
 * value's class, copies the value into a buffer sized for it, flips it so it reads from position 0
 * to its written length, and wraps key, type code, buffer and length in a BufferParameter.
 * createSphericalMetadata writes a fixed series of nested, length-prefixed records holding one
 * caller-chosen mode byte.
 */
package com.belrorix.camerakit.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import unnamed.*;

public abstract class NativeBufferFactory {
    /**
     * Both arguments must be non-null; any value type other than String, char[], byte[], int[],
     * Integer, Float or Double makes no buffer, so null is returned.
     */
    public static final BufferParameter createParameter(Object value, String key) {
        ByteOrder order;
        ByteBuffer buffer = null;
        Preconditions3.checkParameterNotNull(key, "key");
        Preconditions3.checkParameterNotNull(value, "value");
        // Type codes: 2 for String and char[], 1 for byte[], int[] and the default, 6 for Integer,
        // 7 for Float, 8 for Double.
        int type = 1;
        if (value instanceof String || value instanceof char[]) {
            type = 2;
        } else if (!(value instanceof byte[]) && !(value instanceof int[])) {
            if (value instanceof Integer) {
                type = 6;
            } else if (value instanceof Float) {
                type = 7;
            } else if (value instanceof Double) {
                type = 8;
            }
        }
        BufferParameter parameter = null;
        if (value instanceof String) {
            // The buffer is sized to the encoded byte count from Charsets2.DEFAULT, not the
            // character count.
            byte[] bytes = ((String) value).getBytes(Charsets2.DEFAULT);
            Preconditions3.checkExpressionNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
            order = ByteOrder.BIG_ENDIAN;
            Preconditions3.checkExpressionNotNull(order, "BIG_ENDIAN");
            buffer = ByteBuffer.allocateDirect(bytes.length);
            buffer.order(order);
            buffer.put(bytes);
            ((Buffer) buffer).flip();
        } else {
            if (value instanceof char[]) {
                char[] chars = (char[]) value;
                order = ByteOrder.BIG_ENDIAN;
                Preconditions3.checkExpressionNotNull(order, "BIG_ENDIAN");
                buffer = ByteBuffer.allocateDirect(chars.length);
                buffer.order(order);
                int length = chars.length;
                int index = 0;
                while (index < length) {
                    // Each char is narrowed to a single byte
                    buffer.put((byte) chars[index]);
                    index++;
                }
                ((Buffer) buffer).flip();
            } else {
                if (value instanceof byte[]) {
                    byte[] bytes = (byte[]) value;
                    order = ByteOrder.BIG_ENDIAN;
                    Preconditions3.checkExpressionNotNull(order, "BIG_ENDIAN");
                    buffer = ByteBuffer.allocateDirect(bytes.length);
                    buffer.order(order);
                    buffer.put(bytes);
                    ((Buffer) buffer).flip();
                } else {
                    if (value instanceof int[]) {
                        int[] ints = (int[]) value;
                        order = ByteOrder.BIG_ENDIAN;
                        Preconditions3.checkExpressionNotNull(order, "BIG_ENDIAN");
                        // Four bytes per int; e.g. {1, 2} gives the 8 bytes 00 00 00 01 00 00 00
                        // 02 with type 1.
                        buffer = ByteBuffer.allocateDirect(ints.length * 4);
                        buffer.order(order);
                        int length = ints.length;
                        int index = 0;
                        while (index < length) {
                            buffer.putInt(ints[index]);
                            index++;
                        }
                        ((Buffer) buffer).flip();
                    } else {
                        if (value instanceof Integer) {
                            int intValue = ((Number) value).intValue();
                            order = ByteOrder.BIG_ENDIAN;
                            Preconditions3.checkExpressionNotNull(order, "BIG_ENDIAN");
                            buffer = ByteBuffer.allocateDirect(4);
                            buffer.order(order);
                            buffer.putInt(intValue);
                            ((Buffer) buffer).flip();
                        } else {
                            if (value instanceof Float) {
                                float floatValue = ((Number) value).floatValue();
                                order = ByteOrder.BIG_ENDIAN;
                                Preconditions3.checkExpressionNotNull(order, "BIG_ENDIAN");
                                buffer = ByteBuffer.allocateDirect(4);
                                buffer.order(order);
                                buffer.putFloat(floatValue);
                                ((Buffer) buffer).flip();
                            } else {
                                if (value instanceof Double) {
                                    double doubleValue = ((Number) value).doubleValue();
                                    order = ByteOrder.BIG_ENDIAN;
                                    Preconditions3.checkExpressionNotNull(order, "BIG_ENDIAN");
                                    // A Double takes 8 bytes, where Integer and Float take 4.
                                    buffer = ByteBuffer.allocateDirect(8);
                                    buffer.order(order);
                                    buffer.putDouble(doubleValue);
                                    ((Buffer) buffer).flip();
                                }
                            }
                        }
                    }
                }
            }
        }
        // The reported size is buffer.limit(), which after flip equals the number of bytes
        // written.
        if (buffer != null) {
            Args.checkArgument(type, "type");
            return new BufferParameter(key, type, buffer, buffer.limit());
        }
        return parameter;
    }

    /**
     * Returns null for a mode outside 0 to 4; otherwise the mode is the only byte that varies.
     */
    public static final ByteBuffer createSphericalMetadata(int mode) {
        if (mode < 0 || mode > 4) {
            return null;
        }
        // Capacity is 145, but 110 bytes are written, so flip sets the limit to 110.
        ByteBuffer allocateDirect = ByteBuffer.allocateDirect(145);
        allocateDirect.order(ByteOrder.BIG_ENDIAN);
        // The first record is 13 bytes: three ints and the mode byte.
        ByteBuffer putInt = allocateDirect.putInt(13).putInt(1936995172).putInt(0).put((byte) mode);
        // 97 counts this record from its own length field: an 8-byte header, the 29-byte record
        // and the 60-byte record.
        putInt.putInt(97);
        putInt.putInt(1937126244);
        // 29 is 12 bytes of ints plus the 17 characters of the tool string, at one byte per
        // character.
        putInt.putInt(29);
        putInt.putInt(1937139812);
        putInt.putInt(0);
        byte[] bytes = "spherical 3d tool".getBytes(Charsets2.DEFAULT);
        Preconditions3.checkExpressionNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        putInt.put(bytes);
        // 60 covers its 8-byte header plus the following 24-byte and 28-byte records.
        putInt.putInt(60);
        putInt.putInt(1886547818);
        putInt.putInt(24);
        putInt.putInt(1886546020);
        putInt.putInt(0);
        putInt.putInt(0);
        putInt.putInt(0);
        putInt = putInt.putInt(0);
        // The last record is seven ints, 28 bytes.
        putInt.putInt(28);
        putInt.putInt(1701934441);
        putInt.putInt(0);
        putInt.putInt(0);
        putInt.putInt(0);
        putInt.putInt(0);
        putInt.putInt(0);
        ((Buffer) putInt).flip();
        return putInt;
    }
}
