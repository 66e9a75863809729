/*
 * Checked exception whose message joins a fixed AudioTrack write failure prefix with the integer
 * result code.
 */
package com.belrorix.camerakit.internal;

public final class AudioTrackWriteException extends Exception {
    public AudioTrackWriteException(int result) {
        super(IntConcat.concat("AudioTrack write failed: ", result));
    }
}
