package com.belrorix.camerakit.internal;

/** Reads the sections of a transport stream. */
public interface tc7 {
    /** Reads one complete section. */
    void a(fl6 sectionData);

    void a(p78 timestampAdjuster, bi3 output, wc8 idGenerator);
}
