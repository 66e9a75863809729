package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;

/** Reads lines of text in one charset. */
public class LineReader {
    public final Charset charset;

    public LineReader(Charset charset) {
        this.charset = charset;
    }
}
