/*
 * Polls a VideoView's playback position on a background thread and sends the middle-point tracking
 * requests once playback passes half the duration, then stops. A static helper sends the
 * end-of-video tracking requests. The polling runnable is built only when middle URLs were given;
 * startMiddlepointTracking runs it on a new thread. pause, resume and cancel set the volatile
 * mPaused and mCancelled flags, which the polling loop reads from its own thread.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.video;

import android.widget.VideoView;

import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.util.Arrays;

/**
 * Track video end event<br/>
 * Track video middle event
 */
public final class VideoTracker {

    private static final LoggerExt LOG = LoggerExt.getInstance();

    private static final String TAG = VideoTracker.class.getSimpleName();

    private static final int SLEEP_DELAY = 1000;

    private Runnable mTracker;

    final String[] mMiddleTrackUrl;

    final VideoView mPlayer;

    volatile boolean mCancelled;

    volatile boolean mPaused;

    /**
     * With no middle URLs mTracker stays null, so startMiddlepointTracking does nothing and only
     * flags change.
     */
    VideoTracker(final VideoView player, final String[] middleVideoCallback) {
        mPlayer = player;
        mMiddleTrackUrl = middleVideoCallback;
        if (mMiddleTrackUrl != null && mMiddleTrackUrl.length > 0) {
            mTracker = createTrackerRunnable();
        } else {
            LOG.logWarning(TAG, "Track video middle request will not be sent because of the url is null.");
        }
    }

    private Runnable createTrackerRunnable() {
        return new Runnable() {

            // Asks for the duration up to three times, 300 ms apart, because it can be unknown
            // right after preparation; returns the last value, which may still be zero or less.
            private int getVideoDuration() {
                int duration = -1;
                for (int i = 0; i < 3; i++) {
                    sleep(300);
                    duration = mPlayer.getDuration();
                    if (duration > 0) {
                        break;
                    }
                }
                return duration;
            }

            private void sendRequest(final String[] urls, final String tag) {
                for (String url : urls) {
                    RequestManager.makeTrackEventRequest(url, tag);
                }
            }

            // With a duration of 30000 ms the middle point is 15000; the position is polled about
            // once a second, and the first reading from 15000 up to below 30000 sends every middle
            // URL and cancels.
            @Override
            public void run() {
                try {
                    Utils.lowerCurrentThreadPriority();
                    int currentTime = 0;
                    final int videoDurarion = getVideoDuration();
                    LOG.logInfo(TAG, "Video duration: {0}", videoDurarion);
                    final int middlePoint = videoDurarion / 2;

                    // Runs until cancel() sets mCancelled, either after the middle request or from
                    // the owning screen.
                    while (!mCancelled) {
                        if (!mPaused && currentTime < videoDurarion) {
                            currentTime = mPlayer.getCurrentPosition();
                            if (currentTime >= middlePoint && currentTime < videoDurarion) {
                                LOG.logInfo(TAG, "Sending track video middle request...");
                                sendRequest(mMiddleTrackUrl, TAG + " TrackMiddle");
                                cancel();
                            } else {
                                sleep(SLEEP_DELAY);
                            }
                        }
                    }
                } catch (final Exception ex) {
                    LOG.logThrowable(TAG, ex);
                }
            }
        };
    }

    /**
     * A null URL only logs the message.
     */
    private static void sendRequest(final String url, final String tag, final String message) {
        if (url != null) {
            RequestManager.makeTrackEventRequest(url, tag);
        } else {
            LOG.logWarning(TAG, message);
        }
    }

    private void setPaused(final boolean paused) {
        if (mTracker != null) {
            LOG.logDebug(TAG, paused ? "Pause video watch thread." : "Unpause video watch thread.");
        }
        mPaused = paused;
    }

    /**
     * An interrupt ends the sleep early and is ignored.
     */
    static void sleep(final int millis) {
        try {
            Thread.sleep(millis);
        } catch (final InterruptedException e) {
            /* Do Nothing */
        }
    }

    static void trackVideoEnd(final String[] urls) {
        final String errorMessage = "Can not send watch-to-the-end track request because of urls are null";
        final String tag = TAG + " TrackEnd";
        // Each URL is sent on its own; null entries are logged and skipped.
        for (String url : urls) {
            sendRequest(url, tag, errorMessage);
        }
    }

    void cancel() {
        // Idempotent: pauses the loop, drops the runnable so tracking cannot start again, then
        // sets the flag that ends a running loop.
        if (!mCancelled) {
            setPaused(true);
            if (mTracker != null) {
                LOG.logDebug(TAG, "Cancel video watch thread.");
                mTracker = null;
            }
            mCancelled = true;
        }
    }

    void pause() {
        setPaused(true);
    }

    void resume() {
        setPaused(false);
    }

    void startMiddlepointTracking() {
        if (mTracker != null) {
            LOG.logDebug(TAG, "Started middle point tracker...");
            final Thread middlePoint = new Thread(mTracker);
            middlePoint.setName(Arrays.toString(mMiddleTrackUrl) + " tracker");
            middlePoint.start();
        }
    }

}
