/*
 * Two-constant enum; the ordinals are AUDIO 0 and VIDEO 1.
 */
package com.belrorix.camerakit.internal;

public enum MediaType2 {
    AUDIO,
    VIDEO
}
