/*
 * Reads the PCR base from one transport stream packet. It moves the buffer to the packet start,
 * then checks the header word, the PID, the adaptation field and its flags byte in turn. It
 * returns the 33-bit value assembled from the PCR bytes, or the sentinel, one above
 * Long.MIN_VALUE, when any check fails.
 */
package com.belrorix.camerakit.internal;

/**
 * Utility for reading Program Clock References (PCR) from TS packet headers.
 */
public abstract class TsPcrReader {

    /**
     * Returns the 33-bit PCR base of the packet at {@code packetStartPosition}, or
     * {@code -9223372036854775807L} if the packet carries none for {@code pcrPid}.
     */
    public static long readPcrAt(ParsableBuffer data, int packetStartPosition, int pcrPid) {
        data.setPosition(packetStartPosition);
        // Five bytes are needed: the four-byte header read next and the adaptation field length
        // byte.
        if (data.bytesLeft() < 5) {
            return -9223372036854775807L;
        } else {
            int tsPacketHeader = data.readInt();
            if ((8388608 & tsPacketHeader) != 0) {
                return -9223372036854775807L;
            } else {
                // The mask keeps 13 bits, so pid ranges from 0 to 8191.
                int pid = (2096896 & tsPacketHeader) >> 8;
                if (pid != pcrPid) {
                    return -9223372036854775807L;
                } else {
                    boolean adaptationFieldExists = (tsPacketHeader & 32) != 0;
                    if (!adaptationFieldExists) {
                        return -9223372036854775807L;
                    } else if (data.readUnsignedByte() >= 7 && data.bytesLeft() >= 7) {
                        boolean pcrFlagSet = (data.readUnsignedByte() & 16) == 16;
                        if (pcrFlagSet) {
                            byte[] pcrBytes = new byte[6];
                            data.readBytes(pcrBytes, 0, pcrBytes.length);
                            // Bytes 0 to 3 give the top 32 bits and the high bit of byte 4 the
                            // last one; bytes 00 00 00 01 80 give (1 << 1) | (0x80 >> 7) = 3.
                            long pcrBaseBits =
                                    ((long) pcrBytes[0] & 255L) << 25
                                            | ((long) pcrBytes[1] & 255L) << 17
                                            | ((long) pcrBytes[2] & 255L) << 9
                                            | ((long) pcrBytes[3] & 255L) << 1
                                            | ((long) pcrBytes[4] & 255L) >> 7;
                            return pcrBaseBits;
                        } else {
                            return -9223372036854775807L;
                        }
                    } else {
                        return -9223372036854775807L;
                    }
                }
            }
        }
    }
}
