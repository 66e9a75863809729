/*
 * Reads consecutive fields from a byte array by advancing position toward limit; each reader moves
 * position past the bytes it consumed. Only setPosition checks limit. The readers index data
 * directly, so reading past limit goes unnoticed until the array itself ends.
 */
package com.belrorix.camerakit.internal;

/** A byte array read from a position up to a limit, with big-endian readers. */
public final class ParsableBuffer {
    public byte[] data;
    public int position;
    public int limit;

    /**
     * Empty data with limit 0, so nothing is readable until the fields are replaced.
     */
    public ParsableBuffer() {
        this.data = new byte[0];
    }

    public ParsableBuffer(int limit) {
        this.data = new byte[limit];
        this.limit = limit;
    }

    public ParsableBuffer(byte[] data) {
        this.data = data;
        this.limit = data.length;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public void setPosition(int position) {
        if (position < 0 || position > limit) {
            throw new IllegalArgumentException("position " + position + " outside [0, " + limit + "]");
        }
        this.position = position;
    }

    public int readUnsignedByte() {
        return data[position++] & 0xFF;
    }

    /**
     * Bytes 01 02 03 04 give 0x01020304; masking each byte with 0xFF stops sign extension.
     */
    public int readInt() {
        return ((data[position++] & 0xFF) << 24)
                | ((data[position++] & 0xFF) << 16)
                | ((data[position++] & 0xFF) << 8)
                | (data[position++] & 0xFF);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    /**
     * The 0xFFL masks keep the result unsigned: bytes FF FF FF FF give 4294967295 rather than -1.
     */
    public long readLittleEndianUnsignedInt() {
        return (data[position++] & 0xFFL)
                | (data[position++] & 0xFFL) << 8
                | (data[position++] & 0xFFL) << 16
                | (data[position++] & 0xFFL) << 24;
    }

    public int readLittleEndianInt() {
        return (data[position++] & 0xFF)
                | (data[position++] & 0xFF) << 8
                | (data[position++] & 0xFF) << 16
                | (data[position++] & 0xFF) << 24;
    }

    /** Reads length bytes as a UTF-8 string. */
    public String readString(int length) {
        String result = new String(data, position, length, java.nio.charset.StandardCharsets.UTF_8);
        position += length;
        return result;
    }
}
