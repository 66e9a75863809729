/*
 * Shared Charset constants for turning text into bytes and back.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character sets the text codecs use.
 */
public final class TextCharsets {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;
    public static final Charset ASCII = StandardCharsets.US_ASCII;
    /**
     * The same UTF-8 charset as UTF_8, so either name gives identical results.
     */
    public static final Charset standard = StandardCharsets.UTF_8;
}
