/*
 * Configures a ChunkedSourceBase with a fresh ChunkReader, a reader factory keyed by chunk id and
 * timestamp adjuster, startTimeUs + 1 as second time, and fixed values 188 and 188 * 5 = 940.
 */
package com.belrorix.camerakit.internal;

public final class ChunkedSource2 extends ChunkedSourceBase {

    public ChunkedSource2(TimestampAdjuster timestampAdjuster, long startTimeUs, long endTimeUs, int chunkId) {
        super(new ChunkReader(), new ChunkReaderFactory(chunkId, timestampAdjuster), startTimeUs, startTimeUs + 1, 0,
                endTimeUs, 188L, 188 * 5);
    }
}
