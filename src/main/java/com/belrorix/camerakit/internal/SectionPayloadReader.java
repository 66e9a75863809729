package com.belrorix.camerakit.internal;

/** Reads the sections of a transport stream. */
public interface SectionPayloadReader {
    /** Reads one complete section. */
    void a(ParsableByteData sectionData);

    void a(FirstSampleTimestampAdjuster timestampAdjuster, ExtractorOutputSink output, TrackIdGenerator idGenerator);
}
