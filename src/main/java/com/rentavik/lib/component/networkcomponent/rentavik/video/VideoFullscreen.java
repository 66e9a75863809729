/*
 * Runs a fullscreen video screen whose lifecycle and input are driven by
 * RentavikFullscreenActivity through the IFullscreenView callbacks. onCreate checks the launching
 * intent, reads this video's parameters, starts a 10 second load watchdog and a loading dialog for
 * videos that are not precached, and builds a VideoView with a toolbar drawn on top of it.
 * onResume sets the video path, and onPrepared then starts playback, restores the saved position,
 * stops the watchdog, starts middle-point tracking and schedules the toolbar and the skip
 * countdown. One main-looper Handler runs every delayed task (watchdog, toolbar hide, countdown),
 * so onPause and onDestroy remove pending callbacks from it.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.video;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.rentavik.lib.component.networkcomponent.rentavik.AudioControlReciever;
import com.rentavik.lib.component.networkcomponent.rentavik.RentavikFullscreenActivity;
import com.rentavik.lib.component.networkcomponent.rentavik.RentavikFullscreenConfiguration;
import com.rentavik.lib.component.networkcomponent.rentavik.FullscreenParams;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.lang.ref.Reference;
import java.text.MessageFormat;

/**
 * Handle video fullscreen activity
 */
public final class VideoFullscreen implements MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
    MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnSeekCompleteListener,
    RentavikFullscreenActivity.IFullscreenView {

    /**
     * Internal implementation id
     */
    public static final Integer IMPLEMENTATION_ID = Integer.valueOf(3);

    private static final LoggerExt LOG = LoggerExt.getInstance();

    private static final String TAG = VideoFullscreen.class.getSimpleName();

    private final static int TOOL_BAR_ID = 1;

    private final static int VISIT_BUTTON_ID = 2;

    private final static int SKIP_BUTTON_ID = 3;

    private final static int VIDEO_VIEW_ID = 4;

    static final int SECOND_IN_MILLIS = 1000;

    static final String VIDEO_URL = "videoUrl";

    /**
     *  Indicates that currently this activity shows video to the user.
     */
    public static volatile boolean sIsShowingVideoNow;

    Activity mActivity;

    Handler mHandler;

    /**
     * True between onCreate/onResume and onPause; a pending toolbar hide only runs while this is
     * set.
     */
    volatile boolean mIsShowing;

    volatile boolean mIsToolbarShowing;

    /**
     * Set by the load watchdog; once true, later completion, error and prepared callbacks do
     * nothing.
     */
    volatile boolean mIsTimedOut;

    /**
     * Remaining delay before the skip button appears, in milliseconds; the countdown lowers it by
     * one second per tick, so after a pause it resumes from what is left.
     */
    Integer mShowSkipButtonAfter;

    /**
     * Once a visit click is handled, onPause finishes the activity and onDestroy does not report a
     * plain dismissal.
     */
    boolean mVisitWasClicked;

    private int mHideToolbarAfter;

    private FrameLayout mRoot;

    private VideoView mVideo;

    private FullscreenParams.VideoParams mParams;

    private int mToolBarHeight;

    private RelativeLayout mToolbar;

    private ImageView mVisitButton;

    private TextView mWaitMessageView;

    private ImageView mSkipButton;

    private VideoTracker mProgressWatcher;

    private String mUrl;

    private ProgressDialog mDialog;

    private float mScaleFactor;

    private Runnable mCountdownRunnable;

    private AudioControlReciever mAudioControl;

    /**
     * Playback position saved in onPause and restored by seekTo in onPrepared; zero means start
     * from the beginning.
     */
    private int mPosition;

    /**
     * Watchdog posted by watch(); if it fires before onPrepared removes it, the screen closes
     * because the video took too long to load.
     */
    private final Runnable mTimeout = new Runnable() {

        @Override
        public void run() {
            LOG.logDebug(TAG, "Video loading timed out! Closing video...");
            mIsTimedOut = true;

            try {
                closeLoadingDialog();
                mActivity.finish();
            } catch (final Exception ex) {
                LOG.logError(TAG, Log.getStackTraceString(ex));
            }
        }
    };

    @Override
    public boolean onKey(final Activity activity, final int keyCode, final KeyEvent event) {
        return false;
    }

    @Override
    public boolean onTouchEvent(final Activity activity, final MotionEvent event) {
        // Any touch reveals a hidden toolbar; returning true consumes the event even when the
        // toolbar is already visible.
        if (!mIsToolbarShowing) {
            showToolbar();
        }
        return true;
    }

    @Override
    public boolean showDefaultCloseButton() {
        return false;
    }

    @Override
    public void onCompletion(final MediaPlayer mp) {
        // After a timeout the activity is already finishing, so no end tracking is sent.
        if (!mIsTimedOut) {
            LOG.logInfo(TAG, "Completed playing video file: {0}", mUrl);
            LOG.logInfo(TAG, "Sending watch-to-the-end track request...");

            VideoTracker.trackVideoEnd(mParams.getEndVideoCallback());

            // With an end card the activity stays open and the end-card manager is told the video
            // ended; otherwise the screen closes.
            if (mParams.isVideoEndCard()) {
                IEndCardListener manager = mParams.getEndCardManager();
                if (manager != null) {
                    manager.videoEnd();
                }
            } else {
                mActivity.finish();
            }
        }
    }

    @Override
    public ViewGroup.LayoutParams getAttachParameters() {
        return null;
    }

    @Override
    public View onCreate(final Bundle bundle, final Activity activity) {
        mActivity = activity;

        // The root and the VideoView are created before validation because init() hands mVideo to
        // the VideoTracker.
        mRoot = new FrameLayout(activity);
        mVideo = new VideoView(activity);

        // Returns null without building the screen when the intent extras or the fullscreen or
        // video params for the URL are missing.
        if (!isValidActvityState()) {
            return null;
        }

        // init() must come before watch() and isPrepared(), since both read mParams, which init()
        // sets.
        init();
        watch();

        mIsShowing = true;

        // Only a video that is not precached gets the loading dialog, matching the watchdog
        // started in watch().
        if (!mParams.isPrepared()) {
            createLoadingDialog();
        }

        mAudioControl = new AudioControlReciever(activity);

        mVideo.setId(VIDEO_VIEW_ID);
        mVideo.setKeepScreenOn(true);
        mVideo.requestFocus();
        mVideo.setOnCompletionListener(this);
        mVideo.setOnPreparedListener(this);
        mVideo.setOnErrorListener(this);

        final int 	fillParent = Utils.getFillparentValue();
        mRoot.addView(mVideo, new FrameLayout.LayoutParams(fillParent, fillParent, Gravity.CENTER));

        // The toolbar is added after the video so it is stacked above it in the FrameLayout.
        createToolBar();

        return mRoot;
    }

    @Override
    public void onDestroy(final Activity activity) {
        sIsShowingVideoNow = false;

        if (mProgressWatcher != null) {
            mProgressWatcher.cancel();
            mProgressWatcher = null;
        }

        if (mCountdownRunnable != null) {
            // Stops a pending skip countdown tick so it does not touch views after destruction.
            mHandler.removeCallbacks(mCountdownRunnable);
        }

        // A visit click already went to the adaptor listener, so dismissal is reported only when
        // no visit happened.
        if (!mVisitWasClicked && RentavikVideoAdaptor.sCurrentInstance != null) {
            RentavikVideoAdaptor.sCurrentInstance.getAdaptorListener().dismissedFullscreen(
                RentavikVideoAdaptor.FULLSCREEN_INFO);
        }
    }

    @Override
    public boolean onError(final MediaPlayer mp, final int what, final int extra) {
        // Returning true marks the error as handled; after a timeout the activity is already
        // closing and nothing more is done.
        if (!mIsTimedOut) {
            stopTimeoutWatching();
            mProgressWatcher.cancel();

            LOG.logWarning(TAG, "Error while playing video file: {0}", mUrl);

            mActivity.finish();
        }

        return true;
    }

    @Override
    public boolean onInfo(final MediaPlayer mp, final int what, final int extra) {
        LOG.logWarning(TAG, "Info playing video file: {0}", mUrl);
        return false;
    }

    @TargetApi(8)
    @Override
    public void onPause(final Activity activity) {
        mIsShowing = false;

        // The position is saved before stopPlayback, which ends playback; onResume sets the path
        // again and onPrepared seeks back here.
        mPosition = mVideo.getCurrentPosition();
        mVideo.stopPlayback();
        mProgressWatcher.pause();

        // Unregistered here and registered again in onPrepared, which runs after every onResume.
        mAudioControl.unRegisterReciever();

        closeLoadingDialog();

        if (mCountdownRunnable != null) {
            mHandler.removeCallbacks(mCountdownRunnable);
        }

        // Coming back from a visit click closes the screen instead of resuming the video.
        if (mVisitWasClicked) {
            activity.finish();
        }
    }

    @Override
    public void onPrepared(final MediaPlayer player) {
        // Runs after every onResume because onResume sets the video path again.
        if (!mIsTimedOut) {
            mVideo.start();

            mAudioControl.setMediaPlayer(player);
            mAudioControl.registerReciever();

            // When the seek below finishes, onSeekComplete restarts playback at the restored
            // position.
            player.setOnSeekCompleteListener(this);

            if (mPosition != 0) {
                mVideo.seekTo(mPosition);
            }

            stopTimeoutWatching();

            // Precached videos start tracking in onResume, so only the others start it here once
            // the player is ready.
            if (!mParams.isPrepared()) {
                LOG.logDebug(TAG, "Starting video progress watcher on unprecached video...");
                mProgressWatcher.startMiddlepointTracking();
            }

            adjustLayout();
            // The toolbar first appears one second after preparation, with the layout adjusted
            // again at that point.
            if (!mIsToolbarShowing) {
                mHandler.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        adjustLayout();
                        showToolbar();
                    }
                }, SECOND_IN_MILLIS);
            }

            closeLoadingDialog();

            // Restarts the countdown with whatever delay remains; a delay already counted down to
            // zero leaves the skip button as it is.
            if (mShowSkipButtonAfter != null && mShowSkipButtonAfter.intValue() > 0) {
                startCountdownToAllowSkip();
            }
        }
    }

    @TargetApi(8)
    @Override
    public void onResume(Activity activity) {
        mIsShowing = true;

        resumeOrStartWatcher();

        mVideo.setVideoPath(mUrl);
    }

    @Override
    public void onSeekComplete(final MediaPlayer mp) {
        mVideo.start();
    }

    private void closeLoadingDialog() {
        // Also called from onPause and the watchdog when no dialog was created, so both null and
        // not-showing are allowed.
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    private void createLoadingDialog() {
        mDialog = new ProgressDialog(mActivity, android.R.style.Theme_Translucent_NoTitleBar);
        // Cancelling the dialog, such as with Back, stops the watchdog and closes the screen.
        mDialog.setCancelable(true);
        mDialog.setMessage("Loading video...");
        mDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

            @Override
            public void onCancel(final DialogInterface dialog) {
                dialog.dismiss();
                stopTimeoutWatching();
                mActivity.finish();
            }
        });
        mDialog.setIndeterminate(true);
        mDialog.show();
    }

    private void createSkipButton() {
        mSkipButton = new ImageView(mActivity);
        mSkipButton.setId(SKIP_BUTTON_ID);
        mSkipButton.setPadding(0, 0, 0, 0);
        // The image is cast to BitmapDrawable because getLayoutParameters needs its bitmap size.
        BitmapDrawable skip = (BitmapDrawable)Utils.getSkipImage(mActivity);
        mSkipButton.setImageDrawable(skip);
        // Hidden until showCloseButtonDelayMessage or the countdown makes it visible.
        mSkipButton.setVisibility(View.GONE);
        final RelativeLayout.LayoutParams lp = getLayoutParameters(skip);
        lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        mSkipButton.setLayoutParams(lp);
        mSkipButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (mIsToolbarShowing) {
                    mActivity.finish();
                } else {
                    showToolbar();
                }
            }
        });
        // Needs mToolbar to exist already, since it may add the wait message to it.
        showCloseButtonDelayMessage();
    }

    private void createToolBar() {
        // The layout is built first because the buttons and the wait message are added to
        // mToolbar.
        createToolBarLayout();
        if (mParams.isShowVisitButton()) {
            createVisitButton();
            mToolbar.addView(mVisitButton);
        }
        createSkipButton();
        mToolbar.addView(mSkipButton);
        mRoot.addView(mToolbar);
        // Keeps the toolbar drawn above the VideoView.
        mRoot.bringChildToFront(mToolbar);
    }

    @TargetApi(16)
    private void createToolBarLayout() {
        mToolbar = new RelativeLayout(mActivity);
        mToolbar.setId(TOOL_BAR_ID);
        // Starts invisible; showToolbar reveals it with an animation.
        mToolbar.setVisibility(View.INVISIBLE);
        final int sdk = Build.VERSION.SDK_INT;

        Drawable background = Utils.getToolbarImage(mActivity);
        // setBackground exists from API 16; older versions use setBackgroundDrawable.
        if (sdk >= 16) {
            mToolbar.setBackground(background);
        } else {
            mToolbar.setBackgroundDrawable(background);
        }
        // Spans the full width and sits at the bottom of the root, mToolBarHeight pixels tall.
        mToolbar.setLayoutParams(new FrameLayout.LayoutParams(Utils.getFillparentValue(), mToolBarHeight,
            Gravity.BOTTOM));
    }

    private void createVisitButton() {
        mVisitButton = new ImageView(mActivity);
        mVisitButton.setId(VISIT_BUTTON_ID);
        mVisitButton.setAdjustViewBounds(true);
        mVisitButton.setPadding(0, 0, 0, 0);
        BitmapDrawable visit = (BitmapDrawable)Utils.getVisitSiteImage(mActivity);
        mVisitButton.setImageDrawable(visit);
        final RelativeLayout.LayoutParams lp = getLayoutParameters(visit);
        lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        mVisitButton.setLayoutParams(lp);
        mVisitButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(final View view) {
                if (mIsToolbarShowing) {
                    RentavikVideoAdaptor mAdaptor = null;
                    final Reference<RentavikVideoAdaptor> ref = mParams.getVideoComponent();
                    // The adaptor is held by a Reference; if it is null or cleared the click does
                    // nothing and mVisitWasClicked stays false.
                    if (ref != null) {
                        mAdaptor = ref.get();
                    }
                    if (mAdaptor != null) {
                        mAdaptor.getAdaptorListener().adWasClicked("VideoInterstitial", true);
                        mVisitWasClicked = true;
                    }
                } else {
                    showToolbar();
                }
            }
        });
    }

    /**
     * Scale that maps a bitmap's height onto the toolbar height.
     */
    private float getImageHeightFactor(final float bitHeight) {
        return mToolBarHeight / bitHeight;
    }

    /**
     * Keeps the image's aspect ratio at toolbar height: with scale 2 the toolbar is 96 px, so a
     * 200x50 bitmap gives factor 1.92 and width 384.
     */
    private RelativeLayout.LayoutParams getLayoutParameters(final BitmapDrawable drawable) {
        final int width = drawable.getBitmap().getWidth();
        final int height = drawable.getBitmap().getHeight();
        final int sizeX = (int)(width * getImageHeightFactor(height));
        return new RelativeLayout.LayoutParams(sizeX, mToolBarHeight);
    }

    private void init() {
        mScaleFactor = Utils.getScale(mActivity);
        // The 48-unit toolbar height is multiplied by the device scale from Utils.getScale.
        mToolBarHeight = (int)(48.0f * mScaleFactor);
        // Bound to the main looper so every delayed task runs on the UI thread.
        mHandler = new Handler(mActivity.getMainLooper());
        final Intent intent = mActivity.getIntent();
        final Bundle extras = intent.getExtras();
        // Assumes the extras exist; isValidActvityState has already checked them.
        mUrl = extras.getString(VIDEO_URL);

        mParams = RentavikFullscreenConfiguration.getFullscreenParams(mUrl).getVideoParams();
        mHideToolbarAfter = mParams.getHideToolbarAfter();
        mShowSkipButtonAfter = mParams.getShowSkipButtonAfter();

        mProgressWatcher = new VideoTracker(mVideo, mParams.getMiddleVideoCallback());

        // Every value needed from the params is read above, before the entry for this URL is
        // removed.
        RentavikFullscreenConfiguration.removeFullscreenParams(mUrl); // free map resources.
    }

    /**
     * Read-only check of the intent extras and of the fullscreen and video params stored for the
     * URL.
     */
    private boolean isValidActvityState() {
        final Intent intent = mActivity.getIntent();
        if (intent == null || intent.getExtras() == null) {
            LOG.logWarning(TAG, "Intent is NULL or extras are NULL");
            return false;
        }

        final String url = intent.getExtras().getString(VIDEO_URL);

        final FullscreenParams params = RentavikFullscreenConfiguration.getFullscreenParams(url);
        if (params == null) {
            LOG.logWarning(TAG, "No fullscreen parameters for url: " + url);
            return false;
        }

        if (params.getVideoParams() == null) {
            LOG.logWarning(TAG, "No video parameters for url: " + url);
            return false;
        }

        return true;
    }

    private void resumeOrStartWatcher() {
        // A non-precached video already started tracking in onPrepared, so it only unpauses; a
        // precached one starts tracking here.
        if (!mParams.isPrepared()) {
            mProgressWatcher.resume();
        } else {
            LOG.logDebug(TAG, "Starting video progress watcher on precached video...");
            mProgressWatcher.startMiddlepointTracking();
        }
    }

    /**
     * Fades in from transparent while sliding up from one toolbar height below, over 500 ms;
     * fillAfter keeps the end state.
     */
    private static void setPopupToolbar(final ViewGroup vg) {
        AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(0.0f, 1.0f);
        set.addAnimation(animation);

        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
        set.addAnimation(animation);
        set.setDuration(500);
        set.setFillAfter(true);
        vg.startAnimation(set);
    }

    /**
     * Reverse of setPopupToolbar: fades out while sliding down by one toolbar height, over 500 ms.
     */
    private static void setPullDownToolbar(final ViewGroup vg) {
        final AnimationSet set = new AnimationSet(true);
        Animation animation = new AlphaAnimation(1.0f, 0.0f);
        set.addAnimation(animation);

        animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f,
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
        set.addAnimation(animation);
        set.setDuration(500);
        set.setFillAfter(true);
        vg.startAnimation(set);
    }

    private final static String SKIP_VIDEO_MESSAGE = "You can skip this video in {0} seconds";

    private void showCloseButtonDelayMessage() {
        // With no delay or a delay of zero or less the skip button is shown at once and no wait
        // message is added.
        if (mShowSkipButtonAfter == null || mShowSkipButtonAfter.intValue() <= 0) {
            mSkipButton.setVisibility(View.VISIBLE);
        } else {
            mWaitMessageView = new TextView(mActivity);
            // modify the message according to the delay in seconds
            mWaitMessageView.setText(MessageFormat.format(SKIP_VIDEO_MESSAGE,
                Integer.valueOf(mShowSkipButtonAfter.intValue() / SECOND_IN_MILLIS)));
            mWaitMessageView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 13);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            params.rightMargin = 15;
            mWaitMessageView.setLayoutParams(params);
            mToolbar.addView(mWaitMessageView);
        }
    }

    private void showToolbar() {
        mToolbar.setVisibility(View.VISIBLE);
        setPopupToolbar(mToolbar);
        mIsToolbarShowing = true;
        // Hides the toolbar again after mHideToolbarAfter ms, but only while the screen is still
        // showing.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                if (mIsShowing) {
                    setPullDownToolbar(mToolbar);
                    mToolbar.setVisibility(View.INVISIBLE);
                    mIsToolbarShowing = false;
                }
            }
        }, mHideToolbarAfter);
    }

    private void startCountdownToAllowSkip() {
        if (mShowSkipButtonAfter != null && mShowSkipButtonAfter.intValue() > 0) {
            // Kept in a field so onPause and onDestroy can remove it from the Handler.
            mCountdownRunnable = new Runnable() {

                @Override
                public void run() {
                    // One tick: with 3000 left, the ticks give 2000 ("2 seconds") and 1000 ("1
                    // second"), and the third tick gets 0, so the message is hidden and the skip
                    // button fades in.
                    Integer newTimeout = mShowSkipButtonAfter - SECOND_IN_MILLIS;
                    if (newTimeout <= 0 || mShowSkipButtonAfter <= 0) {
                        // just to make sure that it is set to zero not less
                        mShowSkipButtonAfter = 0;
                        // if the timout is reached, hide the messageview and
                        // show the skipbutton
                        mWaitMessageView.setVisibility(View.GONE);
                        Animation slide_out = AnimationUtils.loadAnimation(mActivity.getApplicationContext(),
                            android.R.anim.fade_out);
                        mWaitMessageView.startAnimation(slide_out);
                        mSkipButton.setVisibility(View.VISIBLE);
                        Animation slide_in = AnimationUtils.loadAnimation(mActivity.getApplicationContext(),
                            android.R.anim.fade_in);
                        mSkipButton.startAnimation(slide_in);
                    } else {
                        mShowSkipButtonAfter = newTimeout;
                        String message = MessageFormat.format(SKIP_VIDEO_MESSAGE,
                            Integer.valueOf(mShowSkipButtonAfter / SECOND_IN_MILLIS));
                        mWaitMessageView.setText(message);
                        // Reschedules itself every second until the delay reaches zero.
                        mHandler.postDelayed(this, SECOND_IN_MILLIS);
                    }
                }
            };

            mHandler.postDelayed(mCountdownRunnable, SECOND_IN_MILLIS);
        }
    }

    private void stopTimeoutWatching() {
        // Does nothing for precached videos, since watch() never posted the watchdog for them.
        if (!mParams.isPrepared()) {
            LOG.logInfo(TAG, "Video watchdog stopped.");
            mHandler.removeCallbacks(mTimeout);
        }
    }

    private void watch() {
        if (!mParams.isPrepared()) {
            LOG.logInfo(TAG, "Starting video load watchdog...");
            // A video that is not precached must reach onPrepared within 10 seconds or mTimeout
            // closes the screen.
            mHandler.postDelayed(mTimeout, 10000L);
        }
    }

    /**
     * Forces a new layout pass on the root and the toolbar after the video size becomes known.
     */
    void adjustLayout() {
        mRoot.invalidate();
        mRoot.requestLayout();
        mToolbar.invalidate();
        mToolbar.requestLayout();
    }
}
