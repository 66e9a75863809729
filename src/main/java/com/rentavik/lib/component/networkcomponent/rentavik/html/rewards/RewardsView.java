/*
 * Hosts a web page and exposes this view to its script as the object "rentavikBridge", so the page
 * can open native video players, a modal browser, an MRAID container, external links, orientation
 * changes and close controls. Calls from script mostly post their work to a main-looper Handler,
 * and results flow back as injected JavaScript built by fireEvent. fireEvent stays silent until
 * onPageFinished has injected the helper functions and set mPageLoaded. A second video path starts
 * from a page alert: onJsAlert hands the text to dispatchAction, which opens a VideoViewPane, and
 * onPrepared starts a thread that pushes time updates to the page each second. openMraid,
 * openUrlModal and playVideo each refuse to open while any of the three overlays exists, and
 * onClick routes every close button back here.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.rewards;

import java.util.List;
import java.util.Locale;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.CloseableContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ICloseControl;
import com.rentavik.lib.component.networkcomponent.rentavik.html.IDestroyableActivityLifecycleAware;
import com.rentavik.lib.component.networkcomponent.rentavik.html.IJsBridge;
import com.rentavik.lib.component.networkcomponent.rentavik.html.LoadingAwareWebView;
import com.rentavik.lib.component.networkcomponent.rentavik.html.VideoViewPane;
import com.rentavik.lib.component.networkcomponent.rentavik.html.mraid.MraidView;
import com.rentavik.lib.component.networkcomponent.rentavik.video.VideoCache;
import com.rentavik.lib.component.networkcomponent.rentavik.wrapper.ChromeClientWrapper;
import com.rentavik.lib.component.networkcomponent.rentavik.wrapper.WebViewClientWrapper;
import com.rentavik.lib.constants.Constants;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.SafeRunnable;
import com.rentavik.lib.util.Utils;

/**
 * View for the Rewards Video.
 */
@SuppressLint("DefaultLocale")
public class RewardsView extends LoadingAwareWebView implements MediaPlayer.OnCompletionListener,
		MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener, View.OnClickListener,
		IDestroyableActivityLifecycleAware, IJsBridge, RewardsVideoView.IVideoEvents,
		VideoCache.IVideoCacheListener {
	/**
	 * Current version of this bridge.
	 */
	public static final String VERSION = "2";

	/**
	 * Guard for video commands posted by script: if no RewardsVideoView exists or it is not
	 * prepared, the page gets "videoNotLoaded" and the command is dropped, so doVideoRun bodies
	 * may use mVideoView without null checks.
	 */
	private abstract class VideoRunnable extends SafeRunnable {

		protected VideoRunnable(IDestroyableActivityLifecycleAware context) {
			super(context);
		}

		@Override
		public final void doRun() {
			// The check runs when the posted runnable executes on the UI thread, not when script
			// made the call, so a player closed in between is still caught.
			if (mVideoView == null || !mVideoView.isPrepared()) {
				fireVideoEvent("videoNotLoaded");
				return;
			}

			doVideoRun();
		}

		abstract void doVideoRun();
	}

	static final String TAG = RewardsView.class.getSimpleName();
	static final LoggerExt LOG = LoggerExt.getInstance();
	/**
	 * Container for the player opened by playVideo; non-null exactly while that player is attached
	 * to mContentParent, and cleared by doCloseVideoPlayer.
	 */
	CloseableContainer<RewardsVideoView> mVideoViewContainer;
	/**
	 * Player to play the video. Can be created by this view, i.e. we do not
	 * display modal dialog for the feature.
	 */
	RewardsVideoView mVideoView;

	/**
	 * Modal dialog if the view was asked to open urls in the modal window.
	 */
	ModalBrowserView mModalView;

	/**
	 * Container to display Mraid info.
	 */
	CloseableContainer<MraidView> mMraidViewContainer;

	/**
	 * The javascript on the page is loaded and ready to send events.
	 */
	volatile boolean mPageLoaded;

	/**
	 * For chaining the view. Used to open new view as modal dialog and proxy
	 * all interactions to it.
	 */
	private RewardsView mParentRewardsView;

	/**
	 * Methods called from script run on a WebView background thread, so anything touching views or
	 * loadUrl is posted through this main-looper handler.
	 */
	private final Handler mUiHandler = new Handler(Looper.getMainLooper());

	/**
	 * Parent that every overlay is added to: the activity's decor view by default, or the hosting
	 * overlay's container after setHostingOverlay; nulled on teardown, which is why the open
	 * methods check it.
	 */
	ViewGroup mContentParent;

	/**
	 * The Javascript bridge is loaded on the web page.
	 */
	volatile boolean mPublishedBridgeLoaded;

	/**
	 * Set through setCloseButtonControl; showNativeControls and hideNativeControls toggle the
	 * close button through it and only log a warning while it is null.
	 */
	ICloseControl mCloseButtonControl;


	/**
	 * Run at most once per page load by publishBridgeLoaded; it calls the page's
	 * window.rentavikBridgeLoaded only if the page defined one.
	 */
	static final String BRIDGE_LOADED = "console.log(\"firing window.rentavikBridgeLoaded if defined\");"
			+ " if (window.rentavikBridgeLoaded != null) window.rentavikBridgeLoaded();";
	/**
	 * Taken from VideoCache.getInstance on the first precacheVideo call; its listener is detached
	 * in destroyInner so cache callbacks stop reaching this view.
	 */
	private VideoCache mVideoCache;

	// Video play support
	private VideoViewPane mVideoLayout;
	/**
	 * Prefix that dispatchAction treats as a play request; the injected rentavik_videoPlay alerts
	 * this text followed by "=" and the video source.
	 */
	private static final String PLAY = "pVideo";
	/**
	 * Separator between the prefix and the quoted source in the alert text, used by getVideoUrl.
	 */
	private static final String SPLITTER = "=\"";

	/**
	 * Duration in milliseconds written by the polling thread started in onPrepared and read by
	 * onCompletion; a reported 0 is replaced by 1000 in both places.
	 */
	private volatile int mDuration;
	/**
	 * Loop flag for the polling thread; set by destroyVideoView, onCompletion and the thread
	 * itself, and volatile so the background loop sees the change.
	 */
	private volatile boolean mStopped;
	/**
	 * Last bridge state sent to the page; starting at LOADING means the first DEFAULT or HIDDEN
	 * after page load always differs and is sent.
	 */
	private RewardsBridgeState mState = RewardsBridgeState.LOADING;
	private CloseableContainer<VideoViewPane> mVideoViewPaneContainer;
	/**
	 * Returned by url() while no RewardsVideoView exists.
	 */
	private static final String NO_VIDEO_URL = "none";

	/**
	 * Create the View.
	 *
	 * @param context
	 */
	public RewardsView(Context context) {
		super(context);
		// Registers this object under "rentavikBridge"; only methods marked with the
		// JavascriptInterface annotation are callable from the page.
		addJavascriptInterface(this, "rentavikBridge");
		// The overridden setters below wrap these plain clients, so the alert, console and
		// page-load hooks are installed from construction on.
		setWebViewClient(new WebViewClient());
		setWebChromeClient(new WebChromeClient());

		setScrollContainer(false);
		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);

		// Requires an Activity context; any other Context fails this cast, and
		// setHostingOverlay(null) relies on the same cast.
		mContentParent = (ViewGroup) ((Activity) context).getWindow().getDecorView();
	}

	/**
	 * Destroy internal members from onDestroy or destroy.
	 */
	private void destroyInner() {
		// Teardown runs only while wasDestroyed reports false, so onDestroy followed by destroy
		// does not repeat it.
		if (!this.wasDestroyed()) {
			// Tells the page it is hidden before the video and cache are released; like every
			// state event it is sent only if the page is loaded and the state changes.
			fireBridgeStateEvent(RewardsBridgeState.HIDDEN, true);

			destroyVideoView();

			stopLoading();
			if (mVideoCache != null) {
				mVideoCache.setCacheListener(null);
				mVideoCache = null;
			}
			mContentParent = null;
		}
	}

	/**
	 * Safely call script by checking if the page was loaded.
	 *
	 * @param baseListener
	 * @param eventName
	 * @param quotesArgument
	 * @param args
	 */
	private void fireEvent(String baseListener, String eventName,
			boolean quotesArgument, boolean callLoadUrl, Object... args) {
		// Events raised before the page finished loading are dropped, not queued. Example:
		// fireVideoEvent("timeUpdate", 5) produces if (typeof rentavikRewardsBridge !=
		// "undefined")rentavikRewardsBridge.fireVideoEvent('timeUpdate','5'); and an event with no
		// arguments ends right after the quoted name.
		if (this.mPageLoaded) {
			StringBuilder script = new StringBuilder();
			script.append("if (typeof rentavikRewardsBridge != \"undefined\")");
			script.append(baseListener);
			script.append(eventName);
			script.append("'");
			if (args != null && args.length > 0) {
				for (Object arg : args) {
					script.append(",");
					// Unquoted mode lets fireBridgeStateEvent pass a literal object such as
					// {bridgeState: "hidden"} instead of a string.
					if (quotesArgument) {
						script.append("'");
					}
					script.append(arg);
					if (quotesArgument) {
						script.append("'");
					}
				}
			}
			script.append(");");
			// True calls the superclass loadUrl directly, skipping any loadUrl override in this
			// class hierarchy; false goes through executeScriptUnSafe and this view's own loadUrl.
			if (callLoadUrl) {
				super.loadUrl("javascript:" + script.toString());
			} else {
				executeScriptUnSafe(script.toString());
			}
		}
	}

	/**
	 * Convert visibility to state
	 *
	 * @param isVisible
	 * @return associated state.
	 */
	static RewardsBridgeState getState(boolean isVisible) {
		// Only visible maps to DEFAULT; every other visibility becomes HIDDEN.
		return isVisible ? RewardsBridgeState.DEFAULT : RewardsBridgeState.HIDDEN;
	}

	/**
	 * Return video url from the dispatched javascript alert.
	 *
	 * @param msg
	 * @return video url.
	 */
	private String getVideoUrl(String msg) {
		// Example: the alert text pVideo="clip.mp4" splits at =" into pVideo and clip.mp4" and
		// dropping the last character removes the closing quote, giving clip.mp4. Text without ="
		// leaves one element, so split[1] throws, the exception is swallowed and null is returned;
		// an empty second part also yields null.
		String videoUrl = null;
		String[] split = msg.split(SPLITTER);
		try {
			if ((split != null)
					&& (split.length >= 2)
					&& split[1] != null
					&& split[1].length() == 0) {
				return null;
			}
			videoUrl = split[1].substring(0, split[1].length() - 1);
		} catch (Exception e) {
			// skip it, the video url is null
		}

		return videoUrl;
	}

	/**
	 * Check whether an intent for an URL is available for the device.
	 *
	 * @param context
	 * @param url
	 * @return true -- if an activity could be started for the url.
	 */
	private static boolean isIntentAvailable(Context context, String url) {
		// A null url yields false without querying the package manager.
		if (url == null) {
			return false;
		}

		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
		PackageManager pm = context.getPackageManager();
		// MATCH_DEFAULT_ONLY limits the match to activities that can handle an implicit
		// ACTION_VIEW intent for this Uri.
		List<ResolveInfo> appList = pm.queryIntentActivities(intent,
				PackageManager.MATCH_DEFAULT_ONLY);
		return appList.size() > 0;
	}

	/**
	 * Needs mVideoViewPaneContainer already built by dispatchAction and a non-null mContentParent;
	 * the pane fills the parent, centred.
	 */
	private void showVideoView() {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Utils.getFillparentValue(),
                Utils.getFillparentValue(), Gravity.CENTER);
		mContentParent.addView(mVideoViewPaneContainer, lp);
	}

	/**
	 * One-second tick of the polling loop in onPrepared; an interrupt only ends the current wait
	 * early.
	 */
	static void sleep() {
		try {
			Thread.sleep(1000);
		} catch (InterruptedException e) {
			// skip it
		}
	}

	/**
	 * Called from the polling thread; posting keeps loadUrl on the UI thread and sets
	 * rentavik_videoDummy before the dispatch function runs, so page listeners read the new time.
	 */
	private void postVideoUpdate(final int duration, final int currentTime, final String dispatch) {
		mUiHandler.post(new SafeRunnable(this) {
			@Override
			public void doRun() {
				updateDataObject(duration, currentTime);
				loadUrl("javascript:" + dispatch);
			}
		});
	}

	/**
	 * SCREEN_ORIENTATION_REVERSE_LANDSCAPE and
	 * SCREEN_ORIENTATION_REVERSE_PORTRAIT require API 9.
	 *
	 * @return Whether the android system supports SCREEN_ORIENTATION_REVERSE_LANDSCAPE and SCREEN_ORIENTATION_REVERSE_PORTRAIT.
	 */
	private static boolean supportReverseLayout() {
		// GINGERBREAD is API 9, the first level with the reverse orientation constants.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}

	/**
	 * Runs on the script thread and answers synchronously, unlike most bridge methods, which post
	 * their work.
	 */
	@JavascriptInterface
	public boolean canOpenUrl(String url) {
		LOG.logDebug(TAG, "Executing 'canOpenUrl' {0}", url);
		Context context = getContext();
		return isIntentAvailable(context, url);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void closeActivity() {
		this.closeWindow();
	}

	@JavascriptInterface
	public void closeModalBrowser() {
		// Posted so view removal happens on the UI thread; the page learns the outcome through the
		// events raised by doCloseModalBrowser.
		mUiHandler.post(new SafeRunnable(this) {
			@Override
			public void doRun() {
				LOG.logDebug(TAG, "Executing 'closeModalBrowser'");
				doCloseModalBrowser();
			}
		});
	}

	@JavascriptInterface
	public void closeMraid() {
		mUiHandler.post(new SafeRunnable(this) {
			@Override
			public void doRun() {
				LOG.logDebug(TAG, "Executing 'closeMraid'");
				doCloseMraidContainer();
			}
		});
	}

	/**
	 * Not marked for script access; native code can close the player started by playVideo through
	 * it.
	 */
	public void closePlayer() {
		mUiHandler.post(new SafeRunnable(this) {
			@Override
			public void doRun() {
				LOG.logDebug(TAG, "Executing 'closePlayer'");
				doCloseVideoPlayer();
			}
		});
	}

	@JavascriptInterface
	public void closeWindow() {
		// The overlay is read at call time; when the view is not hosted in one, the call only logs
		// and the page receives no event.
		final OverlayContainer hostingOverlay = getHostingOverlay();
		if (hostingOverlay == null) {
			LOG.logDebug(
					TAG,
					"Failed to execute 'Close Window' due the view is not opened as an interstitial");
		} else {
			mUiHandler.post(new SafeRunnable(this) {
				@Override
				public void doRun() {
					LOG.logDebug(TAG, "Executing 'closeWindow'");
					hostingOverlay.hideOverlayed();
				}
			});
		}
	}

	@JavascriptInterface
	public int currentTime() {
		LOG.logDebug(TAG, "Executing 'currentTime'");
		// Position in milliseconds of the playVideo player, or -1 when none exists; read directly
		// on the calling thread.
		return mVideoView == null ? -1 : mVideoView.getVideoView().getCurrentPosition();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void destroy() {
		destroyInner();
		super.destroy();
	}

	/**
	 * Destroy video view and set its variable to null.
	 */
	public void destroyVideoView() {
		// Setting the flag first makes the polling thread exit on its next pass; this covers only
		// the VideoViewPane path, not mVideoView.
		mStopped = true;
		hideVideoView();
		if (mVideoLayout != null) {
			mVideoLayout.destroy();
		}
		mVideoLayout = null;
	}

	void dispatchAction(String message) {
		// play video
		if (message.startsWith(PLAY)) {
			String videoUrl = getVideoUrl(message);
			if (videoUrl != null) {
				mVideoViewPaneContainer = new CloseableContainer<VideoViewPane>(getContext());
				mVideoLayout = new VideoViewPane(getContext());
				mVideoViewPaneContainer.putIntoContainer(mVideoLayout);
				mVideoViewPaneContainer.setCloseClickListener(this);
				// The close button of the pane appears 3000 ms after it is shown.
				mVideoViewPaneContainer.setShowCloseButtonDelay(3000L);
				// This view receives completion, error and prepared callbacks, which drive
				// onPrepared's polling thread and onCompletion's teardown.
				mVideoLayout.setListeners(this, this, this);
				showVideoView();
				mVideoLayout.playVideo(videoUrl);
			}
		}
	}

	/**
	 * Three cases: this view owns the modal and closes it; this view lives inside a modal, so the
	 * call goes to the parent that owns it, letting the modal page close itself; otherwise the
	 * page hears "browserWasNotOpened".
	 */
	void doCloseModalBrowser() {
		if (mModalView != null) {
			mContentParent.removeView(mModalView);
			mModalView.setCloseListener(null);
			// A failing destroy is only logged, so the field is still cleared and "browserClosed"
			// still fires.
			try {
				mModalView.destroy();
			} catch (Exception e) {
				LOG.logDebug(TAG, "Problem with destroy modal view.");
			}
			mModalView = null;
			fireCommonEvent("browserClosed");
		} else if (mParentRewardsView != null) {
			mParentRewardsView.doCloseModalBrowser();
		} else {
			fireCommonEvent("browserWasNotOpened");
		}
	}

	void doCloseMraidContainer() {
		if (mMraidViewContainer != null) {
			// The MRAID view is destroyed before the container leaves the parent; the field is
			// then cleared so openMraid may open a new one.
			mMraidViewContainer.getContainedView().onDestroy(null);
			mContentParent.removeView(mMraidViewContainer);
			mMraidViewContainer = null;
			fireCommonEvent("mraidContainerClosed");
		} else {
			fireCommonEvent("mraidContainerWasNotOpened");
		}
	}

	/**
	 * Removes the container, destroys the player and clears both fields so playVideo and the
	 * VideoRunnable guard see no player; without one the page hears "videoNotLoaded".
	 */
	void doCloseVideoPlayer() {
		if (mVideoViewContainer != null) {
			mContentParent.removeView(mVideoViewContainer);
			mVideoViewContainer = null;
			mVideoView.destroy();
			mVideoView = null;
			fireCommonEvent("videoClosed");
		} else {
			fireVideoEvent("videoNotLoaded");
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void downloadFailed(String url) {
		// Cache listener callback; the page hears "precachedFailed", while the url stays in the
		// log.
		LOG.logDebug(TAG, "Failed to cache {0}.", url);
		fireVideoEvent("precachedFailed");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void downloadFinished(String url) {
		// The page hears "precached" once VideoCache reports the download done.
		LOG.logDebug(TAG, "Finished caching of {0}.", url);
		fireVideoEvent("precached");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void downloadStarted(String url) {
		// Start is only logged; the page gets no event for it.
		LOG.logDebug(TAG, "Started caching of {0}...", url);
	}

	@JavascriptInterface
	public int duration() {
		LOG.logDebug(TAG, "Executing 'duration'");
		// Duration in milliseconds of the playVideo player, or -1 when none exists.
		return mVideoView == null ? -1 : mVideoView.getVideoView().getDuration();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void ended() {
		// RewardsVideoView callbacks like this one are forwarded to the page as video events with
		// the same or a related name.
		fireVideoEvent("ended");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void error() {
		// A playback failure in the player reaches the page as "couldNotPlayVideo".
		fireVideoEvent("couldNotPlayVideo");
	}

	/**
	 * Simplify the method of sending javascript to the WebView. Does not
	 * check whether the page was loaded.
	 *
	 * @param jsCommand
	 */
	void executeScriptUnSafe(String jsCommand) {
        // Prefixing with javascript: makes the WebView run the text as script in the current page;
        // no page-loaded check is done.
        loadUrl("javascript:" + jsCommand);
	}

	void fireBridgeStateEvent(RewardsBridgeState state, boolean isForced) {
		// The state changes only when the page is loaded and the new state differs; repeated
		// visibility callbacks therefore send nothing, and while the page loads mState keeps its
		// old value so the first event after load goes through. The name is lower-cased with
		// Locale.US, giving e.g. "default".
		if (mPageLoaded && mState != state) {
			mState = state;
			fireEvent(
					"rentavikRewardsBridge.fireCommonEvent('",
					"stateChanged",
					false,
					false,
					"{bridgeState: \"" + mState.name().toLowerCase(Locale.US) + "\"}");
		}
	}

	/**
	 * Simplify the task to fire common event to the page.
	 *
	 * @param eventName
	 * @param args
	 */
	void fireCommonEvent(String eventName, Object... args) {
		// Arguments are quoted, so each reaches the page's fireCommonEvent as a string.
		fireEvent("rentavikRewardsBridge.fireCommonEvent('", eventName, true, false, args);
	}

	/**
	 * Simplify the task to fire video event to the page.
	 *
	 * @param eventName
	 * @param args
	 */
	void fireVideoEvent(String eventName, Object... args) {
		// Same as fireCommonEvent but routed to the page's fireVideoEvent; numeric arguments such
		// as times also arrive as strings.
		fireEvent("rentavikRewardsBridge.fireVideoEvent('", eventName, true, false, args);
	}

	/**
	 * Getter for parent rewards view.
	 *
	 * @return parent rewards view or null.
	 */
	public RewardsView getParentRewardsView() {
		// Non-null only for a view created inside a modal by openUrlModal.
		return mParentRewardsView;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void getSdkVersion() {
		// Hands Constants.SDK_VERSION to the page's rentavikSdkVersion callback if the page
		// defined it; sent even before the page is loaded.
		executeScriptUnSafe("if (window.rentavikSdkVersion != null) window.rentavikSdkVersion('"
				+ Constants.SDK_VERSION + "')");
	}

	@JavascriptInterface
	public void hideNativeControls() {
		// Read into a local so the posted runnable uses the control present at call time even if
		// it is replaced later.
		final ICloseControl listener = mCloseButtonControl;
		if (listener != null) {
			mUiHandler.post(new SafeRunnable(this) {
				@Override
				public void doRun() {
					LOG.logDebug(TAG, "Executing 'hideNativeControls'");
					listener.showClose(false);
				}
			});
		} else {
			LOG.logWarning(
					TAG,
					"Can not send 'hide native control' event. Native control listener is null");
		}
	}

	@JavascriptInterface
	public void hideVideoControls() {
		// Only the playVideo player has controls to hide; without one the call does nothing.
		final RewardsVideoView vView = mVideoView;
		if (vView != null) {
			mUiHandler.post(new SafeRunnable(this) {
				@Override
				public void doRun() {
					LOG.logDebug(TAG, "Executing 'hideVideoControls'");
					vView.getController().setVisibility(View.GONE);
				}
			});
		}
	}

	/**
	 * Hide the container of the video or player.
	 */
	void hideVideoView() {
		// Removal needs both the parent and the container; the container field is cleared in every
		// case.
		if (mContentParent != null && mVideoViewPaneContainer != null) {
			mContentParent.removeView(mVideoViewPaneContainer);
		}
		mVideoViewPaneContainer = null;
	}

	@JavascriptInterface
	public boolean isPlaying() {
		// Reflects only the VideoViewPane started from an alert, not the player opened by
		// playVideo.
		return mVideoLayout != null && mVideoLayout.getVideoView().isPlaying();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onAttachedToWindow() {
		// Both calls do nothing until the page has finished loading, since each checks
		// mPageLoaded.
		super.onAttachedToWindow();
		publishBridgeLoaded();
		fireBridgeStateEvent(getState(isShown()), false);
	}

	@Override
	public void onClick(View view) {
		// One listener serves every close button: the modal is matched by identity, then an open
		// MRAID container, then the alert-started pane, then the playVideo player.
		if (mModalView == view) {
			doCloseModalBrowser();
		} else if (mMraidViewContainer != null && mContentParent != null) {
			doCloseMraidContainer();
		} else if (mVideoViewPaneContainer != null) {
			destroyVideoView();
		} else if (mVideoViewContainer != null) {
			doCloseVideoPlayer();
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onCompletion(MediaPlayer mp) {
		// Reporting currentTime equal to duration lets the page see the clip at its end; a 0
		// duration becomes 1000, so the page sees 1000/1000.
		int duration = mDuration == 0 ? 1000 : mDuration;
		updateDataObject(duration, duration);
		// timeupdate is dispatched before ended so page handlers see the final time first.
		loadUrl("javascript:" + "rentavik_dispatchTimeupdate();");
		loadUrl("javascript:" + "rentavik_dispatchEnded();");
		mStopped = true;
		destroyVideoView();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onDestroy(Activity activity) {
		// Same teardown as destroy, then the superclass lifecycle handling.
		destroyInner();
		super.onDestroy(activity);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		// Not forced; sent only if the page is loaded and the state was not already HIDDEN.
		fireBridgeStateEvent(RewardsBridgeState.HIDDEN, false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		// Returns false, marking the error as not handled by this listener.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean onKey(Activity activity, int keyCode, KeyEvent event) {
		// Consumes no key events.
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@TargetApi(11)
	public void onPause(Activity activity) {
		// WebView.onPause needs API 11, hence the TargetApi annotation; a modal's inner view is
		// paused along with this one.
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			onPause();
			if (mModalView != null) {
				mModalView.getRewardsView().onPause();
			}
		}

		// VideoView.suspend needs API 8; both video paths are suspended if present.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			if (mVideoView != null) {
				mVideoView.getVideoView().suspend();
			}
			if (mVideoLayout != null) {
				mVideoLayout.getVideoView().suspend();
			}
		}

		fireCommonEvent("backgrounded");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void onPrepared(MediaPlayer mp) {
		// Assumes the pane from dispatchAction still exists when the player reports ready.
		mVideoLayout.hideProgress();

		mStopped = false;
		// Captured so the background thread reads the duration of the layout that was prepared,
		// even if the field changes.
		final VideoViewPane preparedLayout = mVideoLayout;

		new Thread(new Runnable() {
			@Override
			public void run() {
				// Lowered priority keeps the polling loop from competing with the UI thread.
				Utils.lowerCurrentThreadPriority();
				mDuration = preparedLayout.getVideoView().getDuration();
				mDuration = mDuration == 0 ? 1000 : mDuration;

				// The first update sets the time to 0 and dispatches play; later updates each
				// carry the current position.
				postVideoUpdate(mDuration, 0, "rentavik_dispatchPlay();");
				while (!mStopped) {
					VideoView vv = null;
					// The field is re-read each pass, so destroyVideoView nulling it ends the loop
					// even before mStopped is seen.
					VideoViewPane layout = mVideoLayout;
					if (layout != null) {
						vv = layout.getVideoView();
					}
					if (vv == null) {
						break;
					}
					int currentPosition = vv.getCurrentPosition();
					// Example: a 30000 ms clip yields about one timeupdate per second until the
					// position reaches 30000, when the loop stops without another update.
					if (currentPosition < mDuration) {
						postVideoUpdate(mDuration, currentPosition, "rentavik_dispatchTimeupdate();");
					} else {
						mStopped = true;
					}
					RewardsView.sleep();
				}
			}
		}).start();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	@TargetApi(11)
	public void onResume(Activity activity) {
		// Mirrors onPause: WebView resume on API 11 and above, VideoView resume on API 8 and
		// above, then "foregrounded".
		if (Build.VERSION.SDK_INT > Build.VERSION_CODES.GINGERBREAD_MR1) {
			onResume();
			if (mModalView != null) {
				mModalView.getRewardsView().onResume();
			}
		}
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			if (mVideoView != null) {
				mVideoView.getVideoView().resume();
			}
			if (mVideoLayout != null) {
				mVideoLayout.getVideoView().resume();
			}
		}
		fireCommonEvent("foregrounded");
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		publishBridgeLoaded();
		// Only VISIBLE maps to DEFAULT; INVISIBLE and GONE both report HIDDEN.
		fireBridgeStateEvent(getState(visibility == View.VISIBLE), false);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void openExternalURL(String url) {
		// Goes through openUrlExternal, so the launch happens later on the UI thread.
		openUrlExternal(url);
	}

	@JavascriptInterface
	public void openMraid(final String html) {
		mUiHandler.post(new SafeRunnable(this) {
			@Override
			public void doRun() {
				LOG.logDebug(TAG, "Executing 'openMraid' {0}", html);
				// Refused while any of the modal browser, player or MRAID container is open, or
				// while the view has no parent to add it to.
				if (html == null || mContentParent == null || mModalView != null
						|| mVideoView != null || mMraidViewContainer != null) {
					fireCommonEvent("mraidContainerCouldNotBeOpened");
				} else {
					mMraidViewContainer = new CloseableContainer<MraidView>(getContext());
					MraidView mraidView = new MraidView(getContext());
					mraidView.setInterstitial(true);
					// A null base URL and null MIME type are passed with the html; the view is
					// marked interstitial before loading.
					mraidView.loadDataWithBaseURL(null, html, null, "utf8", null);
					mMraidViewContainer.putIntoContainer(mraidView);
					mMraidViewContainer.setCloseClickListener(RewardsView.this);

					int widthHeightFillParent = Utils.getFillparentValue();
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthHeightFillParent,
							widthHeightFillParent);
					mMraidViewContainer.setLayoutParams(params);

					mContentParent.addView(mMraidViewContainer);
					fireCommonEvent("mraidContainerOpened");
				}
			}
		});
	}

	@JavascriptInterface
	public void openUrlExternal(final String url) {
		mUiHandler.post(new SafeRunnable(this){
			@Override
			public void doRun() {
				LOG.logDebug(TAG, "Executing 'openUrlExternal' {0}", url);
				// A null url is ignored silently; any failure to start the activity is logged and
				// reported as "externalUrlCouldNotBeOpened".
				if (url != null) {
					try {
						Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
						getContext().startActivity(intent);
					} catch (Exception e) {
						LOG.logError(TAG, e.getMessage());
						fireCommonEvent("externalUrlCouldNotBeOpened");
					}
				}
			}
		});
	}

	@JavascriptInterface
	public void openUrlModal(final String url, final boolean showNavigationControls) {
		mUiHandler.post(new SafeRunnable(this) {
			@Override
			public void doRun() {
				LOG.logDebug(TAG, "Executing 'openUrlModal' {0}", url);
				if (url == null || mContentParent == null || mModalView != null
						|| mVideoView != null || mMraidViewContainer != null) {
					fireCommonEvent("browserCouldNotBeOpened");
				} else {
					// Shares this view's hosting overlay, so the inner view's setHostingOverlay
					// points its mContentParent at the same container, and the parent link lets
					// its closeModalBrowser reach this view.
					mModalView = new ModalBrowserView(getContext(), url, showNavigationControls);
					mModalView.setCloseListener(RewardsView.this);
					mModalView.getRewardsView().setHostingOverlay(getHostingOverlay());
					mModalView.getRewardsView().setParentRewardsView(RewardsView.this);

					int widthHeightFillParent = Utils.getFillparentValue();
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthHeightFillParent,
							widthHeightFillParent);
					mModalView.setLayoutParams(params);
					mContentParent.addView(mModalView);
					fireCommonEvent("browserOpened");
				}
			}
		});
	}

	@JavascriptInterface
	public void pause() {
		// Toggles playback: when stopped it starts, reporting "started" at position 0 and
		// "unpaused" elsewhere; when playing it pauses and reports "paused". Each event fires
		// before the player call.
		mUiHandler.post(new VideoRunnable(this) {
			@Override
			void doVideoRun() {
				LOG.logDebug(TAG, "Executing 'pause'");
				VideoView vView = mVideoView.getVideoView();
				if (!vView.isPlaying()) {
					if (vView.getCurrentPosition() == 0) {
						fireVideoEvent("started");
					} else {
						fireVideoEvent("unpaused");
					}
					vView.start();
				} else {
					fireVideoEvent("paused");
					vView.pause();
				}
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void paused() {
		fireVideoEvent("paused");
	}

	@JavascriptInterface
	public void play() {
		// "started" fires only from position 0; play from a later position sends no event here.
		mUiHandler.post(new VideoRunnable(this) {
			@Override
			void doVideoRun() {
				LOG.logDebug(TAG, "Executing 'play'");
				VideoView vView = mVideoView.getVideoView();
				if (vView.getCurrentPosition() == 0) {
					fireVideoEvent("started");
				}
				vView.start();
			}
		});
	}

	@JavascriptInterface
	public void playVideo(final String url) {
		mUiHandler.post(new SafeRunnable(this) {
			@Override
			public void doRun() {
				LOG.logDebug(TAG, "Executing 'playVideo' {0}", url);
				// The same refusal rules as openMraid, reported as "couldNotPlayVideo".
				if (mContentParent == null || mVideoView != null || mModalView != null
						|| mMraidViewContainer != null) {
					fireVideoEvent("couldNotPlayVideo");
				} else {

					Context ctx = getContext();
					mVideoViewContainer = new CloseableContainer<RewardsVideoView>(ctx);
					mVideoView = new RewardsVideoView(ctx);
					mVideoViewContainer.putIntoContainer(mVideoView);
					mVideoViewContainer.setCloseClickListener(RewardsView.this);
					mVideoViewContainer.setShowCloseButtonDelay(3000L);
					mVideoView.setVideoEventsListener(RewardsView.this);

					int widthHeightFillParent = Utils.getFillparentValue();
					FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(widthHeightFillParent,
							widthHeightFillParent);
					// Layout params go to the player; the container itself is added to the parent
					// without explicit params.
					mVideoView.setLayoutParams(params);
					mContentParent.addView(mVideoViewContainer);
					mVideoView.playVideo(url);
					fireCommonEvent("videoOpened");
				}
			}
		});
	}

	@JavascriptInterface
	public void precacheVideo(String url) {
		LOG.logDebug(TAG, "Executing 'precacheVideo' {0}", url);
		// Runs on the script thread without posting; the listener on the VideoCache instance is
		// replaced by this view on each call.
		mVideoCache = VideoCache.getInstance(getContext());
		mVideoCache.setCacheListener(this);
		mVideoCache.cacheVideo(url);
	}

	void publishBridgeLoaded() {
		// The flag limits the callback to once per page load, and isShown delays it until the view
		// is visible; onPageStarted clears the flag for the next page.
		if (mPageLoaded && !mPublishedBridgeLoaded && isShown()) {
			executeScriptUnSafe(BRIDGE_LOADED);
			mPublishedBridgeLoaded = true;
		}
	}

	@JavascriptInterface
	public void setBackgroundColor(String color) {
		// Parsed on the script thread; null means the hex string could not be read, and only a
		// warning is logged.
		final Integer colorInt = Utils.getColorFromHex(color);
		if (colorInt != null) {
			LOG.logDebug(TAG, "Setting {0} background color to Rewards view", color);
			mUiHandler.post(new SafeRunnable(this) {
				@Override
				public void doRun() {
					// Calls the int overload inherited from View, not this String method.
					RewardsView.this.setBackgroundColor(colorInt.intValue());
				}
			});
		} else {
			LOG.logWarning(TAG, "Can not parse {0} background color", color);
		}
	}

	public void setCloseButtonControl(ICloseControl control) {
		mCloseButtonControl = control;
	}

	@JavascriptInterface
	public void setCurrentTime(final int time) {
		mUiHandler.post(new VideoRunnable(this) {
			@Override
			void doVideoRun() {
				LOG.logDebug(TAG, "Executing 'setCurrentTime' {0}", time);
				VideoView vView = mVideoView.getVideoView();
				// Times are milliseconds in the range 0 to duration inclusive. Example: with a
				// 30000 ms clip, 45000 gives "couldNotSetTime", while 12000 seeks and reports
				// timeUpdate with '12000'.
				if (time < 0 || time > vView.getDuration()) {
					fireVideoEvent("couldNotSetTime");
				} else {
					vView.seekTo(time);
					fireVideoEvent("timeUpdate", time);
				}
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setHostingOverlay(OverlayContainer<?> hostingOverlay) {
		super.setHostingOverlay(hostingOverlay);
		// Overlays then attach to the hosting container; null falls back to the activity's decor
		// view, which again needs an Activity context.
		if (hostingOverlay != null) {
			mContentParent = hostingOverlay.getContainerLayout();
		}else{
			mContentParent = (ViewGroup) ((Activity)getContext()).getWindow().getDecorView();
		}
	}

	@JavascriptInterface
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public void setOrientations(int bitmask) {
		LOG.logDebug(TAG, "Executing 'setOrientations' {0}", bitmask);
		int orientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
		// Each case is a single bit: 1 portrait, 2 reverse landscape, 4 reverse portrait, 8
		// landscape; combined values such as 3 fall to default and change nothing.
		switch (bitmask) {
		case 1:
			orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			break;
		case 2:
			// Below API 9 the reverse forms fall back to plain landscape and portrait.
			if (supportReverseLayout()) {
				orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
			} else {
				orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			}
			break;
		case 4:
			if (supportReverseLayout()) {
				orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
			} else {
				orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
			}
			break;
		case 8:
			orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
			break;
		default:
			LOG.logDebug(TAG, "Unsupported orientation: {0}", bitmask);
		}

		// An unsupported value posts nothing, so the current orientation stays.
		if (orientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
			final int orient = orientation;
			mUiHandler.post(new SafeRunnable(this) {
				@Override
				public void doRun() {
					Context context = getContext();
					// Orientation can only be requested on an Activity; another context leaves it
					// unchanged.
					if (context instanceof Activity) {
						((Activity) context).setRequestedOrientation(orient);
					}
				}
			});
		}
	}

	/**
	 * Setter for parent view to have association between open chained views.
	 *
	 * @param parentView
	 */
	public void setParentRewardsView(RewardsView parentView) {
		mParentRewardsView = parentView;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setWebChromeClient(WebChromeClient client) {
		// Whatever client is passed gets wrapped, so console logging and alert handling stay in
		// place for every client installed.
		super.setWebChromeClient(new ChromeClientWrapper(client) {
			@Override
			public void onConsoleMessage(String message, int lineNumber, String sourceID) {
				// log the page's console message
				LOG.logDebug(TAG, "console.log({0}, line {1})", message, lineNumber);
				super.onConsoleMessage(message, lineNumber, sourceID);
			}

			@Override
			public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
				// The alert text is acted on first, then the wrapped client sees it; confirming
				// and returning true marks the alert handled by this client.
				dispatchAction(message);
				super.onJsAlert(view, url, message, result);
				result.confirm();
				return true;
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void setWebViewClient(WebViewClient client) {
		// Any client passed in is wrapped, so the page-load hooks and link routing below always
		// apply.
		super.setWebViewClient(new WebViewClientWrapper(client) {
			/**
			 * {@inheritDoc}
			 */
			@Override
			public void onLoadResource(WebView view, String url) {
				LOG.logDebug(TAG, "Loading {0}", url);
				super.onLoadResource(view, url);
			}

			/**
			 * {@inheritDoc}
			 */
			@Override
			public void onPageFinished(WebView view, String url) {
				super.onPageFinished(view, url);
				// overrides function in JS
				view.loadUrl("javascript:function rentavik_videoPlay() {"
						+ "alert(\"" + PLAY + "=\"+ findVideoSrc()); "
						+ "return false; }");

				// These dispatchers fire DOM events on the element whose id the page stores in
				// rentavik_videoElement; the page must define that variable.
				view.loadUrl("javascript:function rentavik_dispatchPlay() {"
						+ " var rentavik_evt = document.createEvent('Event');"
						+ " rentavik_evt.initEvent('play', true, true); return document.getElementById(rentavik_videoElement)"
						+ ".dispatchEvent(rentavik_evt); }");

				view.loadUrl("javascript:function rentavik_dispatchTimeupdate() {"
						+ " var rentavik_evt = document.createEvent('Event');"
						+ " rentavik_evt.initEvent('timeupdate', true, true); return document.getElementById(rentavik_videoElement)"
						+ ".dispatchEvent(rentavik_evt); }");

				view.loadUrl("javascript:function rentavik_dispatchEnded() {"
						+ " var rentavik_evt = document.createEvent('Event');"
						+ " rentavik_evt.initEvent('ended', true, true); return document.getElementById(rentavik_videoElement)"
						+ ".dispatchEvent(rentavik_evt); }");

				// Seeds rentavik_videoDummy with zeros so the duration and time getters below have
				// an object to read before playback.
				updateDataObject(0, 0);

				view.loadUrl("javascript:function rentavik_videoDuration() {"
						+ " return rentavik_videoDummy.duration; }");
				view.loadUrl("javascript:function rentavik_videoCurrentTime() {"
						+ " return rentavik_videoDummy.currentTime; }");

				// Takes the first src= attribute in the element's inner HTML up to its last quote,
				// keeping the quotes that getVideoUrl strips; with no match it returns the
				// element's own src.
				view.loadUrl("javascript:function findVideoSrc() {"
						+ "var rentavik_videoElementObject = document.getElementById(rentavik_videoElement);"
						+ "if (rentavik_videoElementObject) {" + "var content = "
						+ "rentavik_videoElementObject.innerHTML,"
						+ "srcs = content.match(/src=(.+\")/);"
						+ "if (srcs == null || srcs.length < 2) {"
						+ "return rentavik_videoElementObject.src;" + "}"
						+ "return srcs[1]; }}");

				// Keeps an existing window.rentavik and rewards object and only fills in a rewards
				// object whose getVersion returns '0.1' when missing.
				view.loadUrl("javascript:var rentavik = window.rentavik || { rewards: {getVersion : function() { return '0.1'; }} }"
						+ "; if (!rentavik.rewards){ rentavik.rewards = {getVersion : function() { return '0.1'; }}};"
						+ "window.rentavik = rentavik;");

				// Set only after the helpers are injected, so events sent from now on find them;
				// the loaded callback and state event follow.
				mPageLoaded = true;
				publishBridgeLoaded();
				fireBridgeStateEvent(getState(isShown()), false);
			}

			/**
			 * {@inheritDoc}
			 */
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) {
				super.onPageStarted(view, url, favicon);
				// A new navigation blocks events and re-arms the loaded callback until this page
				// finishes.
				mPageLoaded = false;
				mPublishedBridgeLoaded = false;
			}

			/**
			 * {@inheritDoc}
			 */
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// When the wrapped client does not take the url, http and https load in this view
				// and other schemes go to an ACTION_VIEW activity. Returning true in all cases
				// stops the WebView's own navigation, and a missing handler is only logged.
				if (!super.shouldOverrideUrlLoading(view, url)) {
					try {
						if (url.toLowerCase().startsWith("http")) {
							LOG.logInfo(TAG, "Url to open in current window {0}", url);
							view.loadUrl(url);
						} else { // market or tel numbers
							LOG.logInfo(TAG, "Url to open in new window {0}", url);
							Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
							getContext().startActivity(intent);
						}
					} catch (ActivityNotFoundException e) {
						LOG.logError(TAG, e.getMessage());
					}
				}
				return true;
			}
		});
	}

	@JavascriptInterface
	public void showNativeControls() {
		// Read into a local for the same reason as in hideNativeControls.
		final ICloseControl listener = mCloseButtonControl;
		if (listener != null) {
			mUiHandler.post(new SafeRunnable(this) {
				@Override
				public void doRun() {
					LOG.logDebug(TAG, "Executing 'showNativeControls'");
					listener.showClose(true);
				}
			});
		} else {
			LOG.logWarning(TAG,
					"Can not send 'show native control' event. Native control listener is null");
		}
	}

	@JavascriptInterface
	public void showVideoControls() {
		// Only the playVideo player has controls to show; without one the call does nothing.
		final RewardsVideoView vView = mVideoView;
		if (vView != null) {
			mUiHandler.post(new SafeRunnable(this) {
				@Override
				public void doRun() {
					LOG.logDebug(TAG, "Executing 'showVideoControls'");
					vView.getController().setVisibility(View.VISIBLE);
				}
			});
		}
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void started() {
		// The RewardsVideoView start callback reaches the page as "started".
		fireVideoEvent("started");
	}

	@JavascriptInterface
	public void stop() {
		mUiHandler.post(new VideoRunnable(this) {
			@Override
			void doVideoRun() {
				LOG.logDebug(TAG, "Executing 'stop'");
				// The page hears "unpaused" and a time of 0 before the player restarts from the
				// beginning.
				fireVideoEvent("unpaused");
				fireVideoEvent("timeUpdate", 0);
				mVideoView.restartVideo();
			}
		});
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void timeUpdate(int newTime) {
		// Forwards the player's reported time, in the player's units, as a string argument.
		fireVideoEvent("timeUpdate", newTime);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void unpaused() {
		// The RewardsVideoView resume callback reaches the page as "unpaused".
		fireVideoEvent("unpaused");
	}

	void updateDataObject(int duration, int currentTime) {
        // Example: (30000, 12000) runs var rentavik_videoDummy = { "duration" : 30000,
        // "currentTime" : 12000}; a global that rentavik_videoDuration and
        // rentavik_videoCurrentTime read.
        loadUrl("javascript:" + "var rentavik_videoDummy = { \"duration\" : "
				+ duration + ", \"currentTime\" : " + currentTime + "};");
	}

	@JavascriptInterface
	public String url() {
		LOG.logDebug(TAG, "Executing 'url'");
		// Gives the url the playVideo player was started with, or "none" while no player exists.
		return mVideoView == null ? NO_VIDEO_URL : mVideoView.getOriginalVideoUrl();
	}

}
