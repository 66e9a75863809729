/*
 * Decodes a status code from ASCII bytes into an Integer and rejects input shorter than three
 * bytes; encoding back to bytes is not supported.
 */
package com.belrorix.camerakit.internal;

import java.io.Serializable;

public final class StatusCodeConverter implements AsciiSerializer {
    @Override
    public final Object fromBytes(byte[] bytes) {
        // Only the first three bytes are read and any extra bytes are ignored; "404" gives 4*100 +
        // 0*10 + 4 = 404.
        if (bytes.length < 3) {
            throw new NumberFormatException(TextBuilders.newBuilder("Malformed status code ").append(new String(bytes, MetadataCharsets.US_ASCII)).toString());
        }
        // Three ASCII digits form the status code.
        return Integer.valueOf(((bytes[1] - 48) * 10) + ((bytes[0] - 48) * 100) + (bytes[2] - 48));
    }

    @Override
    public final byte[] toBytes(Serializable serializable) {
        // Conversion is one-way; encoding always throws.
        throw new UnsupportedOperationException();
    }
}
