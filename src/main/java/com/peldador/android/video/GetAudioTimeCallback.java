package com.peldador.android.video;

/**
 * Tells the video recorder how far the audio recording has got, in seconds, so the video's time
 * follows the audio's.
 */
public interface GetAudioTimeCallback {
    float getAudioTime();
}
