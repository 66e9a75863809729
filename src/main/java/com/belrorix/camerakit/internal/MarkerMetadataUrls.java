/*
 * Exposes a constant set built by SingletonSets.singleton from one URL string.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public abstract class MarkerMetadataUrls {
   public static final Set MARKER_METADATA_URLS = SingletonSets.singleton("https://metadata.example/lookup");
}
