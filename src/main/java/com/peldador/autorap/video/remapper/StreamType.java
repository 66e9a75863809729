/*
 * Classifies a stream as video, audio or unknown.
 */
package com.peldador.autorap.video.remapper;

public enum StreamType {
    STREAMTYPE_UNKNOWN,
    STREAMTYPE_VIDEO,
    STREAMTYPE_AUDIO,
}
