/*
 * A splice command holding a PTS time and a playback position, written to a Parcel, with a helper
 * that reads splice times.
 */
package unnamed;

import android.os.Parcel;

public final class Interval extends SpliceCommandBase {

    public final long ptsTime;

    public final long playbackPosition;

    public Interval(long ptsTime, long playbackPosition) {
        this.ptsTime = ptsTime;
        this.playbackPosition = playbackPosition;
    }

    // Reads a 33-bit time value shifted by the offset when the flag bit is set.
    public static long readSpliceTime(ByteBufferReader reader, long offset) {
        long flags = reader.readUnsignedByte();
        // Bit 0 of the flag byte is the 33rd bit, and the sum is masked to 33 bits, so 8589934591
        // plus an offset of 1 wraps to 0. With bit 7 clear, no int is read.
        return (flags & 128) != 0 ? 8589934591L & ((((flags & 1) << 32) | reader.readUnsignedInt()) + offset) : -9223372036854775807L;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Written as ptsTime and then playbackPosition; a parcel reader must read them back in
        // this order.
        parcel.writeLong(this.ptsTime);
        parcel.writeLong(this.playbackPosition);
    }
}
