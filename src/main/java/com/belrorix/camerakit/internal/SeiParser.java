/*
 * Reads SEI messages from a NAL unit payload and copies caption bytes to every output. Each
 * message starts with a type and a size, each coded as a run of 255 bytes ended by a smaller byte,
 * with all the bytes summed. Only type 4 messages of at least 8 bytes with a matching header go to
 * parseCaptionPayload. After each message the position jumps to the message's declared end, or to
 * the buffer limit if the size is missing or too large.
 */
package com.belrorix.camerakit.internal;

import android.util.Log;
import unnamed.*;

public abstract class SeiParser {

    public static void parseSeiMessages(long timeUs, ParsableByteArray buffer, SampleOutput[] outputs) {
        // More than one byte must remain, because a message needs at least a type byte and a size
        // byte.
        while (buffer.bytesLeft() > 1) {
            int payloadType = 0;
            int b;
            do {
                // Running out of bytes mid-field sets the field to -1; for the size, this leads to
                // skipping the rest of the unit.
                if (buffer.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                b = buffer.readUnsignedByte();
                // Example: the bytes 255, 255, 4 give type 514.
                payloadType += b;
            } while (b == 255);
            int payloadSize = 0;
            do {
                if (buffer.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                b = buffer.readUnsignedByte();
                payloadSize += b;
            } while (b == 255);
            // Taken from the position just after the size bytes, so it points past the payload no
            // matter how much the branch below reads.
            int nextPosition = buffer.position + payloadSize;
            if (payloadSize == -1 || payloadSize > buffer.bytesLeft()) {
                Log.w("", "Skipping remainder of malformed SEI NAL unit.");
                nextPosition = buffer.limit;
            } else if (payloadType == 4 && payloadSize >= 8) {
                int countryCode = buffer.readUnsignedByte();
                int providerCode = buffer.readUnsignedShort();
                // The header layout depends on the provider code: one code adds a four-byte
                // identifier and the other a skipped byte, and each must match the constants below
                // to count as captions.
                int userIdentifier = providerCode == 49 ? buffer.readInt() : 0;
                int userDataType = buffer.readUnsignedByte();
                if (providerCode == 47) {
                    buffer.skipBytes(1);
                }
                boolean messageIsSupportedCaptions = countryCode == 181
                        && (providerCode == 49 || providerCode == 47) && userDataType == 3;
                if (providerCode == 49) {
                    messageIsSupportedCaptions = messageIsSupportedCaptions && userIdentifier == 1195456820;
                }
                if (messageIsSupportedCaptions) {
                    parseCaptionPayload(timeUs, buffer, outputs);
                }
            }
            buffer.setPosition(nextPosition);
        }
    }

    public static void parseCaptionPayload(long timeUs, ParsableByteArray buffer, SampleOutput[] outputs) {
        int control = buffer.readUnsignedByte();
        if ((control & 0x40) == 0) {
            return;
        }
        buffer.skipBytes(1);
        // The low five bits of the control byte count three-byte units; for example, 0x45 gives 5
        // * 3 = 15 bytes.
        int cea708ByteCount = (control & 0x1F) * 3;
        int start = buffer.position;
        for (SampleOutput output : outputs) {
            // Each output rewinds to the same start, so every output receives identical bytes.
            buffer.setPosition(start);
            output.appendData(buffer, cea708ByteCount);
            // Each output gets the block as one sample at timeUs, covering all of its bytes.
            output.sendSampleMetadata(timeUs, 1, cea708ByteCount, 0, null);
        }
    }
}
