/*
 * Holds the US-ASCII charset for shared use; the class has no instances.
 */
package com.belrorix.camerakit.internal;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class MetadataCharsets {
    public static final Charset US_ASCII = StandardCharsets.US_ASCII;

    private MetadataCharsets() {
    }
}
