/*
 * Plays, stops and queries sounds keyed by a string name, and sets their volume.
 */
package com.dalmenix.sdk.audio;

public interface AudioPlaybackService {
    void setVolume(float f, boolean z);

    void setVolume(String str, float f);
    void play(String str, int i);
    void stop(String str, boolean z);
    void stopAll();
    boolean isPlaying(String str);
}
