package com.belrorix.camerakit.internal;

/** Reads the payload of one elementary stream of a transport stream. */
public interface b93 {
    /** Creates the track of the stream. */
    void a(bi3 output, wc8 idGenerator);

    /** Forgets partly read data, after a seek. */
    void a();

    /** A packet starts, with flags and its time. */
    void a(int flags, long pesTimeUs);

    /** The packet ends. */
    void b();

    /** Reads data of the current packet. */
    void a(fl6 data);
}
