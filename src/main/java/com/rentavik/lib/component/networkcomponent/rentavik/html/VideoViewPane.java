/*
 * Stacks a VideoView under a black loading overlay, plays a URL with a media controller that is
 * created once and reused, and removes the overlay once playback is prepared. playVideo registers
 * the audio receiver, stores the URL and starts playback. restartVideo reloads the stored URL
 * paused and sets a flag so the caller's prepared listener is not called a second time.
 * setListeners wraps the prepared listener so it passes the MediaPlayer to the audio control,
 * hides the overlay and shows the controller. destroy undoes what playVideo set up.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Build;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import com.rentavik.lib.component.networkcomponent.rentavik.AudioControlReciever;
import com.rentavik.lib.component.networkcomponent.rentavik.NoSeekMediaController;
import com.rentavik.lib.util.Utils;

@SuppressLint("NewApi")
public class VideoViewPane extends FrameLayout {

    /**
     * Declared volatile so a view set through setVideoView is seen by threads that read the field
     * later.
     */
    private volatile VideoView                 mVideoView;
    private FrameLayout                        mProgressDialog;
    /**
     * Created on first use by getMediaController; the VideoView, the configuration override and
     * the prepared callback all use this one instance.
     */
    NoSeekMediaController mController;
    private String                             mVideoUrl;
    final AudioControlReciever                 mAudioControl;
    /**
     * Set by restartVideo and cleared by playVideo; while it is true, the wrapped prepared
     * listener skips the caller's callback.
     */
    boolean mVideoRestarted;

    public VideoViewPane(Context context) {
        super(context);

        setBackgroundColor(Color.BLACK);

        // On API level 8 and later, the subclass hides the shared controller whenever the view's
        // configuration changes, for example on rotation.
        if (Build.VERSION.SDK_INT >= 8) {
            mVideoView = new VideoView(context) {

                @Override
                protected void onConfigurationChanged(Configuration newConfig) {
                    super.onConfigurationChanged(newConfig);
                    getMediaController().hide();
                }
            };
        } else {
            mVideoView = new VideoView(context);
        }

        mVideoView.setZOrderMediaOverlay(true);
        mVideoView.setMediaController(getMediaController());

        // Both children get the same size value and centered gravity; the loading view is added
        // second, so it is drawn above the video until hideProgress removes it.
        int value = Utils.getFillparentValue();
        addView(mVideoView, new FrameLayout.LayoutParams(value, value, Gravity.CENTER));

        mProgressDialog = new LoadingBarView(getContext());
        mProgressDialog.setBackgroundColor(Color.BLACK);
        addView(mProgressDialog, new FrameLayout.LayoutParams(value, value, Gravity.CENTER));

        mAudioControl = new AudioControlReciever(context);
    }

    /**
     * Unregisters the receiver that playVideo registered and stops playback on the current video
     * view.
     */
    public void destroy() {
        hideProgress();
        mAudioControl.unRegisterReciever();
        mVideoView.stopPlayback();
    }

    public AudioControlReciever getAudioControl() {
        return mAudioControl;
    }

    public MediaController getController() {
        return getMediaController();
    }

    protected MediaController getMediaController() {

        if (mController == null) {
            mController = new NoSeekMediaController(getContext());
        }
        return mController;
    }

    public FrameLayout getProgressDialog() {
        return mProgressDialog;
    }

    String getVideoUrl() {
        return mVideoUrl;
    }

    public VideoView getVideoView() {
        return mVideoView;
    }

    /**
     * Called from destroy and from the wrapped prepared listener; no method here adds the overlay
     * back after it is removed.
     */
    public void hideProgress() {
        removeView(mProgressDialog);
    }

    /**
     * Returns true for every touch, so the pane consumes touches that reach it instead of passing
     * them to views behind it.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    public void playVideo(String path) {
        mAudioControl.registerReciever();
        mVideoUrl = path;
        // Clearing the flag lets the next preparation reach the caller's prepared listener.
        mVideoRestarted = false;
        mVideoView.setVideoPath(path);
        mVideoView.start();
    }

    /**
     * Uses the URL stored by playVideo, and leaves the new playback paused rather than started.
     */
    public void restartVideo() {
        mVideoRestarted = true;
        mVideoView.stopPlayback();
        mVideoView.setVideoPath(mVideoUrl);
        mVideoView.pause();
    }

    /**
     * Each listener is installed only when it is non-null, so a null argument leaves any earlier
     * listener on the VideoView in place; only the prepared listener is wrapped.
     */
    public void setListeners(final MediaPlayer.OnPreparedListener onPrep, MediaPlayer.OnCompletionListener onCompletion, MediaPlayer.OnErrorListener onError) {

        if (onPrep != null) {
            mVideoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

                public void onPrepared(MediaPlayer mp) {
                    mAudioControl.setMediaPlayer(mp);
                    hideProgress();
                    getMediaController().show();
                    if (!mVideoRestarted) {
                        onPrep.onPrepared(mp);
                    }
                }
            });
        }

        if (onError != null) {
            mVideoView.setOnErrorListener(onError);
        }

        if (onCompletion != null) {
            mVideoView.setOnCompletionListener(onCompletion);
        }
    }

    public void setProgressDialog(FrameLayout progressDialog) {
        mProgressDialog = progressDialog;
    }

    /**
     * Only the reference changes; later calls such as playVideo, restartVideo and destroy act on
     * the new view.
     */
    public void setVideoView(VideoView videoView) {
        mVideoView = videoView;
    }
}
