/*
 * Plays audio tracks by int id. open takes a path and a state callback and returns the id that
 * play, pause, resume, stop, close and the volume, pan and position methods then take. setPosition
 * takes its position in seconds.
 */
package com.dalmenix.sdk.audio;

public interface ScenariumAudioPlaybackService {
    void closeAll();
    void setMasterVolume(float volume, boolean smooth);
    void setVolume(int requestId, float volume);
    void startService();
    void shutdownService();
    void close(int requestId);
    boolean play(int requestId, int loopCount);
    boolean pause(int requestId);
    boolean resume(int requestId);
    boolean stop(int requestId);
    float getVolume(int requestId);
    float getPan(int requestId);
    void setPan(int requestId, float pan);
    boolean isPlaying(int requestId);
    float getPosition(int requestId);
    boolean setPosition(int requestId, float seconds);
    float getDuration(int requestId);
    int open(String path, AudioTrackStateCallback callback);
}
