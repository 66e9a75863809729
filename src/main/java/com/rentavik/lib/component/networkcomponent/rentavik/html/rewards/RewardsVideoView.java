/*
 * Plays a rewards video in a VideoViewPane, using a cached local copy of the URL when one exists,
 * and relays media player events to an IVideoEvents listener. The view registers itself as the
 * pane's prepared, completion and error listener, then forwards each callback to any listeners
 * stored by its own setListeners override. After preparation, a single-thread scheduler runs run
 * once a second to report the playback position. isPaused needs the controller that
 * getMediaController or setVideoEventsListener creates.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.rewards;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.VideoView;

import com.rentavik.lib.component.networkcomponent.rentavik.NoSeekMediaController;
import com.rentavik.lib.component.networkcomponent.rentavik.html.VideoViewPane;
import com.rentavik.lib.component.networkcomponent.rentavik.video.VideoCache;
import com.rentavik.lib.util.Utils;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

@SuppressWarnings( {
        "deprecation", "synthetic-access"
})
final class RewardsVideoView extends VideoViewPane implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, Runnable, ThreadFactory {

    interface IVideoEvents {
        void ended();

        void error();

        void paused();

        void started();

        void timeUpdate(int secondsPlayed);

        void unpaused();
    }

    private RewardsMediaController mRewardsMediaController;
    // The executor takes this object as its ThreadFactory, so its one worker thread comes from
    // newThread.
    private ScheduledExecutorService mExecutor = Executors.newSingleThreadScheduledExecutor(this);
    private ScheduledFuture<?> mTimeUpdates;
    private volatile IVideoEvents mVideoEventsListener;
    private String mOriginalVideoUrl;
    private MediaPlayer.OnPreparedListener mOnPrepListener;
    private MediaPlayer.OnErrorListener mOnErrorListener;
    private MediaPlayer.OnCompletionListener mOnCompletionListener;
    private volatile boolean mPrepared;

    RewardsVideoView(Context context) {
        super(context);
        // This hooks the view into the base pane; the override below only stores outer listeners
        // and does not reach the base.
        super.setListeners(this, this, this);
    }

    @Override
    public void destroy() {
        super.destroy();
        getVideoView().setMediaController(null);
        mExecutor.shutdownNow();
        mExecutor = null;
        mOnPrepListener = null;
        mOnCompletionListener = null;
        mOnErrorListener = null;
    }

    @Override
    protected NoSeekMediaController getMediaController() {
        if (mRewardsMediaController == null) {
            mRewardsMediaController = new RewardsMediaController(getContext());
        }
        return mRewardsMediaController;
    }

    String getOriginalVideoUrl() {
        return this.mOriginalVideoUrl;
    }

    IVideoEvents getVideoEventsListener() {
        return mVideoEventsListener;
    }

    boolean isPaused() {
        return mRewardsMediaController.isPaused();
    }

    boolean isPrepared() {
        return mPrepared;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Thread newThread(Runnable r) {
        // A plain thread is enough here, because run lowers its own priority on each tick.
        return new Thread(r);
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mOnCompletionListener != null) {
            mOnCompletionListener.onCompletion(mp);
        }
        if (mVideoEventsListener != null) {
            mVideoEventsListener.ended();
        }
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        if (mVideoEventsListener != null) {
            mVideoEventsListener.error();
        }
        // With no outer listener this returns false, which MediaPlayer treats as an unhandled
        // error and follows with onCompletion.
        return mOnErrorListener != null ? mOnErrorListener.onError(mp, what, extra) : false;
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mPrepared = true;
        if (mVideoEventsListener != null) {
            mVideoEventsListener.started();
        }
        // A second prepare cancels the earlier schedule so that ticks are not doubled; the new one
        // fires at once and then every second.
        if (mTimeUpdates != null) {
            mTimeUpdates.cancel(false);
        }
        mTimeUpdates = mExecutor.scheduleAtFixedRate(this, 0, 1, TimeUnit.SECONDS);
        if (mOnPrepListener != null) {
            mOnPrepListener.onPrepared(mp);
        }
    }

    @Override
    public void playVideo(String path) {
        // hasFileInCache returns a local path or null, and null falls back to the requested path.
        String videoPath = VideoCache.getInstance(
                getContext()).hasFileInCache(path);

        // The requested URL is kept even when a cached file plays, so getOriginalVideoUrl still
        // reports it.
        mOriginalVideoUrl = path;
        // Cleared until onPrepared fires for this new source.
        mPrepared = false;
        super.playVideo(videoPath != null ? videoPath : path);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void run() {
        Utils.lowerCurrentThreadPriority();
        VideoView videoView = getVideoView();
        // This runs on the scheduler thread, which is why the listener and mPrepared are volatile.
        // VideoView reports getCurrentPosition in milliseconds.
        if (mVideoEventsListener != null && videoView != null && videoView.isPlaying()) {
            mVideoEventsListener.timeUpdate(videoView.getCurrentPosition());
        }
    }

    @Override
    public void setListeners(MediaPlayer.OnPreparedListener onPreparedListener,
            MediaPlayer.OnCompletionListener onCompletionListener,
            MediaPlayer.OnErrorListener onErrorListener) {
        mOnPrepListener = onPreparedListener;
        mOnCompletionListener = onCompletionListener;
        mOnErrorListener = onErrorListener;
    }

    void setVideoEventsListener(IVideoEvents listener) {
        mVideoEventsListener = listener;
        // getMediaController creates the controller if needed, and it only ever creates a
        // RewardsMediaController, so the cast matches.
        mRewardsMediaController = (RewardsMediaController)getMediaController();
        mRewardsMediaController.setVideoListener(listener);
    }
}
