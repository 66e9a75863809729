package com.belrorix.camerakit.internal;

/** Reads the payload of one elementary stream of a transport stream. */
public interface ElementaryStreamPayloadReader {
    /** Creates the track of the stream. */
    void a(ExtractorOutputSink output, TrackIdGenerator idGenerator);

    /** Forgets partly read data, after a seek. */
    void a();

    /** A packet starts, with flags and its time. */
    void a(int flags, long pesTimeUs);

    /** The packet ends. */
    void b();

    /** Reads data of the current packet. */
    void a(ParsableByteData data);
}
