/*
 * Reads compactly encoded durations and tagged zone values from a DataInput. readTypedValue reads
 * a one-byte tag and then does one of three things: it delegates to PrecalculatedZone.readFrom, or
 * it reads a name and two encoded durations for a FixedOffsetZone, or it wraps a precalculated
 * value in a CachedTimeZone. The caller's string is passed to each reader or constructor. Bytes
 * are consumed strictly in stream order, so each call must start at a value boundary.
 */
package com.belrorix.camerakit.internal;

import java.io.DataInput;
import java.io.IOException;
import unnamed.CachedTimeZone;
import unnamed.DelegateFactory;
import unnamed.FixedOffsetZone;
import unnamed.PrecalculatedZone;

public abstract class EncodedValueReader {
    // The top two bits select the unit: 30 minutes, one minute, one second, or a raw long value.
    public static long readEncodedDuration(DataInput dataInput) throws IOException {
        // For example, a first byte of 0x02 alone holds the value 2, giving 2 × 1800000 = 3600000,
        // while 0x3F sign-extends to -1 and gives -1800000.
        int readUnsignedByte = dataInput.readUnsignedByte();
        int i5 = readUnsignedByte >> 6;
        long value;
        long unitMillis;
        if (i5 == 1) {
            // Top bits 01 use four bytes in all. The first byte's low six bits are moved to bits
            // 24–29 and sign-extended, then three more bytes complete a signed 30-bit minute
            // count.
            int high = (readUnsignedByte << 26) >> 2 | dataInput.readUnsignedByte() << 16 | dataInput.readUnsignedByte() << 8;
            value = dataInput.readUnsignedByte() | high;
            unitMillis = 60000L;
        } else if (i5 == 2) {
            // Top bits 10 use five bytes in all. The first byte's low six bits are placed at bits
            // 32–37 of a long and sign-extended, then four more bytes complete a second count.
            value = ((long) readUnsignedByte << 58) >> 26 | dataInput.readUnsignedByte() << 24 | dataInput.readUnsignedByte() << 16 | dataInput.readUnsignedByte() << 8 | dataInput.readUnsignedByte();
            unitMillis = 1000L;
        } else if (i5 == 3) {
            // Top bits 11 mean the tag byte carries no value, and the next eight bytes are
            // returned unscaled.
            return dataInput.readLong();
        } else {
            // Top bits 00 use one byte. Shifting left and then arithmetically right by 26
            // sign-extends the low six bits, giving -32 to 31 half-hour units.
            value = (readUnsignedByte << 26) >> 26;
            unitMillis = 1800000L;
        }
        return value * unitMillis;
    }

    public static DelegateFactory readTypedValue(DataInput dataInput, String str) throws IOException {
        int readUnsignedByte = dataInput.readUnsignedByte();
        // Any tag other than 67, 70 or 80 fails with IOException before further bytes are
        // consumed.
        if (readUnsignedByte != 67) {
            if (readUnsignedByte != 70) {
                if (readUnsignedByte != 80) {
                    throw new IOException("Invalid encoding");
                }
                return PrecalculatedZone.readFrom(dataInput, str);
            }
            String readUTF = dataInput.readUTF();
            // The name is read first and then the two durations, and each duration is narrowed to
            // int before construction.
            int readEncodedDuration = (int) readEncodedDuration(dataInput);
            int readEncodedDuration2 = (int) readEncodedDuration(dataInput);
            FixedOffsetZone rangedValue = new FixedOffsetZone(str, readUTF, readEncodedDuration, readEncodedDuration2);
            DelegateFactory defaultValue = DelegateFactory.UTC;
            // An equal value is replaced by the shared UTC instance.
            if (rangedValue.equals(defaultValue)) {
                return defaultValue;
            }
            return rangedValue;
        }
        // For tag 67, the value read is returned directly when it already is a CachedTimeZone;
        // otherwise CachedTimeZone.create wraps it.
        PrecalculatedZone read = PrecalculatedZone.readFrom(dataInput, str);
        int i5 = CachedTimeZone.CACHE_MASK;
        if ((Object) read instanceof CachedTimeZone) {
            return (CachedTimeZone) (Object) read;
        }
        return CachedTimeZone.create(read);
    }
}
