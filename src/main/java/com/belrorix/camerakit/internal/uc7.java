package com.belrorix.camerakit.internal;

/** Collects the sections of one stream id and hands each complete one to its section reader. */
public final class uc7 {
    public final tc7 reader;

    public uc7(tc7 reader) {
        this.reader = reader;
    }
}
