/*
 * Media controller without seeking that tracks whether playback is paused and reports pauses and
 * resumes to a video events listener. It wraps each player it is given, so pause and start pass
 * through this class before they reach the player.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.rewards;

import android.content.Context;
import android.widget.MediaController;

import com.rentavik.lib.component.networkcomponent.rentavik.NoSeekMediaController;
import com.rentavik.lib.component.networkcomponent.rentavik.wrapper.MediaPlayerControlWrapper;

final class RewardsMediaController extends NoSeekMediaController {
    /**
     * Set by pause and cleared by start, so an unpaused event is sent only when start follows a
     * pause, never for the first start.
     */
    boolean mPaused;
    RewardsVideoView.IVideoEvents mVideoListener;

    RewardsMediaController(Context context) {
        super(context);
    }

    RewardsVideoView.IVideoEvents getVideoListener() {
        return mVideoListener;
    }

    boolean isPaused() {
        return mPaused;
    }

    @Override
    public void setMediaPlayer(MediaController.MediaPlayerControl player) {
        super.setMediaPlayer(new MediaPlayerControlWrapper(player) {

            @Override
            public void pause() {
                mPaused = true;
                if (mVideoListener != null) {
                    mVideoListener.paused();
                }
                super.pause();
            }

            @Override
            public void start() {
                if (mVideoListener != null && mPaused) {
                    mVideoListener.unpaused();
                }
                mPaused = false;
                super.start();
            }
        });
    }

    void setVideoListener(RewardsVideoView.IVideoEvents listener) {
        mVideoListener = listener;
    }
}
