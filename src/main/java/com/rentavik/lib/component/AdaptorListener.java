/*
 * Each adaptor callback wraps its controller step in a Runnable and sends it through post to a
 * main-looper Handler. The stop and destroyed checks are made again when the step runs, not when
 * it is queued. The two load callbacks also pass through firstResult, whose lock lets only one of
 * them through per listener. The stopped flag and the redirect URL are volatile because they are
 * written and read on different threads.
 */
package com.rentavik.lib.component;

import android.os.Handler;
import android.os.Looper;

/**
 * The listener a controller hands to its adaptor. It turns the adaptor's events into the
 * controller's steps on the UI thread: the first load result of the transaction (success or
 * failure) moves the queue on, clicks are tracked, and fullscreen and rich media events reach the
 * view's listener. After forceStop every event is dropped.
 */
class AdaptorListener implements IRentavikAdaptorListener {

    private final AdaptorController mController;

    /**
     * Bound to the main looper, so every posted step runs on the UI thread, whatever thread
     * delivered the callback.
     */
    private final Handler mUiHandler = new Handler(Looper.getMainLooper());

    private volatile boolean mStopped;

    /**
     * Read and written only inside the synchronized firstResult.
     */
    private boolean mResultReported;

    private volatile String mClickRedirectUrl;

    AdaptorListener(final AdaptorController controller) {
        mController = controller;
    }

    /** Drops every later event. */
    void forceStop() {
        mStopped = true;
    }

    String getClickRedirectUrl() {
        return mClickRedirectUrl;
    }

    void setClickRedirectUrl(final String clickRedirectUrl) {
        mClickRedirectUrl = clickRedirectUrl;
    }

    private void post(final Runnable step) {
        mUiHandler.post(new Runnable() {
            @Override
            public void run() {
                // Checking here, at run time, also drops steps queued before forceStop or before
                // the controller was destroyed.
                if (!mStopped && !mController.mDestroyed) {
                    step.run();
                }
            }
        });
    }

    /** True only for the first load result of the transaction. */
    private synchronized boolean firstResult() {
        // The lock makes this test-and-set atomic: if didLoad and then failedToLoad arrive, the
        // first gets true and the second gets false, so it neither logs nor posts.
        final boolean first = !mResultReported;
        mResultReported = true;
        return first;
    }

    @Override
    public void adWasClicked(final String networkName, final boolean activityBased) {
        // Clicks skip firstResult, so every click that arrives posts its own click step.
        post(new Runnable() {
            @Override
            public void run() {
                mController.click();
            }
        });
    }

    @Override
    public void didLoad(final String networkName, final boolean activityBased) {
        // mStopped is tested first, so a stopped listener returns before firstResult and leaves
        // the flag unset.
        if (!mStopped && firstResult()) {
            post(new Runnable() {
                @Override
                public void run() {
                    mController.handleSuccessToLoad();
                }
            });
        }
    }

    @Override
    public void failedToLoad(final String networkName, final boolean activityBased, final String message) {
        if (!mStopped && firstResult()) {
            AdaptorController.LOG.logWarning(mController.mTag, "{0} failed to load: {1}", networkName, message);
            post(new Runnable() {
                @Override
                public void run() {
                    // Both run in one posted step, so notifyFailed runs after the component is
                    // already in the failed collector.
                    mController.addComponentToFailedCollector();
                    mController.notifyFailed(false);
                }
            });
        }
    }

    @Override
    public void dismissedFullscreen(final FullscreenInfo fullscreensInfo) {
        post(new Runnable() {
            @Override
            public void run() {
                mController.getBursltlyAdListener().onHideFullscreen(fullscreensInfo);
            }
        });
    }

    @Override
    public void shownFullscreen(final FullscreenInfo fullscreenInfo) {
        post(new Runnable() {
            @Override
            public void run() {
                mController.getBursltlyAdListener().onShowFullscreen(fullscreenInfo);
            }
        });
    }

    @Override
    public void onCollapse(final String networkName) {
        post(new Runnable() {
            @Override
            public void run() {
                mController.getBursltlyAdListener().onCollapse();
            }
        });
    }

    @Override
    public void onExpand(final String networkName, final boolean activityBased) {
        post(new Runnable() {
            @Override
            public void run() {
                // activityBased is passed through unchanged.
                mController.getBursltlyAdListener().onExpand(activityBased);
            }
        });
    }

    @Override
    public void onHide(final String networkName) {
        post(new Runnable() {
            @Override
            public void run() {
                mController.getBursltlyAdListener().onHide();
            }
        });
    }

    @Override
    public void onShow(final String networkName) {
        post(new Runnable() {
            @Override
            public void run() {
                mController.getBursltlyAdListener().onShow();
            }
        });
    }
}
