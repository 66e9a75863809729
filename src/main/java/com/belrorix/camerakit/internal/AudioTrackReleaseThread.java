/*
 * Background thread that flushes and then releases an AudioTrack, and afterwards signals the
 * owning holder's release condition.
 */
package com.belrorix.camerakit.internal;

import android.media.AudioTrack;

public final class AudioTrackReleaseThread extends Thread {
    public final AudioSinkHolder owner;
    public final AudioTrack track;

    public AudioTrackReleaseThread(AudioSinkHolder audioSinkHolder, AudioTrack audioTrack) {
        super();
        this.owner = audioSinkHolder;
        this.track = audioTrack;
    }

    @Override
    public final void run() {
        try {
            this.track.flush();
            this.track.release();
        } finally {
            // In finally so that threads waiting on releaseCondition still wake when flush or
            // release throws.
            this.owner.releaseCondition.open();
        }
    }
}
