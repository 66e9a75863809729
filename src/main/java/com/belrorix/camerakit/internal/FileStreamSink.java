package com.belrorix.camerakit.internal;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** Writes a stream to the file that its target names. */
public final class FileStreamSink implements StreamSink {
    @Override
    public final OutputStream openOutputStream(StreamTarget target) throws IOException {
        return new FileOutputStream(target.toString());
    }

    @Override
    public final String getName() {
        return "file";
    }
}
