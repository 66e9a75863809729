/*
 * Forwards each player control call unchanged to the player given at construction and returns its
 * result, so a subclass overrides only the calls it alters and keeps plain delegation for the
 * rest.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.wrapper;

import android.widget.MediaController;

/**
 * Passes every call to the wrapped player control; subclasses change the calls they need.
 */
public class MediaPlayerControlWrapper implements MediaController.MediaPlayerControl {

    /**
     * The control every call goes to; it is fixed at construction and not checked for null, so a
     * null player makes each call throw NullPointerException.
     */
    private final MediaController.MediaPlayerControl mPlayer;

    public MediaPlayerControlWrapper(final MediaController.MediaPlayerControl player) {
        mPlayer = player;
    }

    @Override
    public void start() {
        mPlayer.start();
    }

    @Override
    public void pause() {
        mPlayer.pause();
    }

    @Override
    public int getDuration() {
        return mPlayer.getDuration();
    }

    @Override
    public int getCurrentPosition() {
        return mPlayer.getCurrentPosition();
    }

    @Override
    public void seekTo(final int pos) {
        mPlayer.seekTo(pos);
    }

    @Override
    public boolean isPlaying() {
        return mPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        return mPlayer.getBufferPercentage();
    }

    @Override
    public boolean canPause() {
        return mPlayer.canPause();
    }

    @Override
    public boolean canSeekBackward() {
        return mPlayer.canSeekBackward();
    }

    @Override
    public boolean canSeekForward() {
        return mPlayer.canSeekForward();
    }

    /**
     * Also forwarded, so a MediaController sees the wrapped player's audio session id.
     */
    @Override
    public int getAudioSessionId() {
        return mPlayer.getAudioSessionId();
    }
}
