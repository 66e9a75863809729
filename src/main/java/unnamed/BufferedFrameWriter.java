/*
 * Holds the values for one pending sample and a small byte buffer, and passes the values on
 * through a MatroskaTrack when flush is called.
 */
package unnamed;

public final class BufferedFrameWriter {
    public boolean hasPendingBits;
    public long baseTimestamp;
    public int dataOffset;
    public int dataLength;
    public int flagsValue;
    public int pendingBits;
    public final byte[] buffer = new byte[10];


    public final void flush(MatroskaTrack negotiator2) {
        // Nothing is forwarded unless pendingBits is positive. Resetting it to 0 afterwards makes
        // a second flush do nothing.
        if (pendingBits > 0) {
            negotiator2.V.a(baseTimestamp, dataOffset, dataLength, flagsValue, negotiator2.i);
            pendingBits = 0;
        }
    }
}
