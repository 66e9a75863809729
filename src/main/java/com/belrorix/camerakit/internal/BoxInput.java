package com.belrorix.camerakit.internal;

/** The data of one box of a media file. */
public final class BoxInput {
    public final ParsableBuffer buffer;

    public BoxInput(ParsableBuffer buffer) {
        this.buffer = buffer;
    }
}
