package com.belrorix.camerakit.internal;

import java.nio.charset.StandardCharsets;

/**
 * Text to bytes.
 */
public final class TextEncoding {
    private TextEncoding() {
    }

    /** The UTF-8 bytes of {@code text}. */
    public static byte[] encode(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }
}
