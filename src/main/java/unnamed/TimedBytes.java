/*
 * Holds a 32-bit timestamp read from a buffer, the bytes that follow it and a presentation time.
 * parse reads the unsigned int, copies the remaining bytes and moves the buffer's position past
 * them. writeToParcel writes presentation time, timestamp and payload, and the Parcel constructor
 * reads them in the same order.
 */
package unnamed;

import android.os.Parcel;

public final class TimedBytes extends SpliceCommand {
    public final byte[] payload;
    public final long presentationTimeUs;
    public final long timestampUs;

    public static TimedBytes parse(ParsableByteArray parsableByteArray, int i, long j) {
        long h = parsableByteArray.readUnsignedInt();
        // i counts the whole command including the 4-byte timestamp; for example i = 10 leaves 6
        // payload bytes, and i below 4 gives a negative length, which fails the array allocation.
        int length = i - 4;
        byte[] bArr = new byte[length];
        System.arraycopy(parsableByteArray.data, parsableByteArray.position, bArr, 0, length);
        // arraycopy reads from the current position without moving it, so the position is advanced
        // by hand to leave the buffer after the payload.
        parsableByteArray.position += length;
        return new TimedBytes(h, bArr, j);
    }

    private TimedBytes(long j, byte[] bArr, long j2) {
        this.presentationTimeUs = j2;
        // The first long argument is the timestamp and the last is the presentation time, the
        // reverse of the parcel order.
        this.timestampUs = j;
        this.payload = bArr;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(this.presentationTimeUs);
        parcel.writeLong(this.timestampUs);
        parcel.writeByteArray(this.payload);
    }

    public TimedBytes(Parcel parcel) {
        this.presentationTimeUs = parcel.readLong();
        this.timestampUs = parcel.readLong();
        // The payload must be present after unparcelling.
        this.payload = ArrayBinarySearch.requireNonNull(parcel.createByteArray());
    }
}
