package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.OutputStream;

/**
 * Target that provides output streams.
 */
public interface StreamSink {

    /**
     * Opens an output stream for the given target.
     *
     * @throws IOException if the stream could not be opened.
     */
    OutputStream openOutputStream(StreamTarget target) throws IOException;

    /**
     * @return sink name.
     */
    String getName();
}
