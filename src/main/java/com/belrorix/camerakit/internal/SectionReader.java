package com.belrorix.camerakit.internal;

/** Collects the sections of one stream id and hands each complete one to its section reader. */
public final class SectionReader {
    public final SectionPayloadReader reader;

    public SectionReader(SectionPayloadReader reader) {
        this.reader = reader;
    }
}
