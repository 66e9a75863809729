package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character sets of protocol message strings and headers.
 */
public final class Charsets {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
    /** The character set of header names and text header values. */
    public static final Charset ASCII = StandardCharsets.US_ASCII;
}
