package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * The character set of protocol message strings.
 */
public final class Charsets {
    public static final Charset CHARSET = StandardCharsets.UTF_8;
}
