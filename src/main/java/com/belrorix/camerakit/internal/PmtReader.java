package com.belrorix.camerakit.internal;

/** Reads the program map table of one program, sent on stream id {@code pid}. */
public final class PmtReader implements SectionPayloadReader {
    public final TsExtractor state;
    public final int pid;
    /** The number of program map sections read. */
    public int sectionCount;

    public PmtReader(TsExtractor state, int pid) {
        this.state = state;
        this.pid = pid;
    }

    @Override
    public void a(ParsableByteData sectionData) {
        if (sectionData.j() != 2) {
            // Not a program map section.
            return;
        }
        sectionCount++;
    }

    @Override
    public void a(FirstSampleTimestampAdjuster timestampAdjuster, ExtractorOutputSink output, TrackIdGenerator idGenerator) {
    }
}
