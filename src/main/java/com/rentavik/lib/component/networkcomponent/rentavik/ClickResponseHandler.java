/*
 * Turns the result of a tracked ad click into a post-click action. handleResponse takes the url
 * from the click result or the overridable fallback, and the destination code from the click
 * result or the component's response data. It then plays a video, opens a script or rewards
 * overlay, or hands the url to an external ACTION_VIEW activity, and reports onShowFullscreen when
 * something was shown. Overlays call back here: onShowOverlay finishes the referenced fullscreen
 * activity and registers a screen receiver, and onCloseOverlay unregisters it and reports
 * onHideFullscreen.
 */
package com.rentavik.lib.component.networkcomponent.rentavik;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.rentavik.lib.component.ComponentState;
import com.rentavik.lib.component.IAdaptorController;
import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.rentavik.lib.component.ITrackClickResponseHandler;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ScriptInterstitialOverlay;
import com.rentavik.lib.component.networkcomponent.rentavik.html.rewards.RewardsFullscreenOverlay;
import com.rentavik.lib.component.networkcomponent.rentavik.html.rewards.RewardsView;
import com.rentavik.lib.component.networkcomponent.rentavik.video.RentavikVideoAdaptor;
import com.rentavik.lib.network.beans.DestinationType;
import com.rentavik.lib.network.beans.TrackClickResult;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.UiSafeWebView;
import com.rentavik.lib.util.Utils;

public class ClickResponseHandler implements ITrackClickResponseHandler, OverlayContainer.IOverlayListener {
    protected static final LoggerExt LOG = LoggerExt.getInstance();

    private static final String TAG = ClickResponseHandler.class.getSimpleName();

    protected IAdaptorController mController;
    protected final Context mContext;
    protected final ComponentState mCurrentState;
    /**
     * Overlay most recently built by showRewardsInterstitial or showScriptInterstitial; the screen
     * receiver pauses and resumes whatever overlay is stored here when a broadcast arrives.
     */
    ScriptInterstitialOverlay<?> mFullscreenView;
    /**
     * Set in onShowOverlay and cleared in onCloseOverlay; non-null means it is registered on the
     * application context.
     */
    private BroadcastReceiver mBroadcastReceiver;


    public ClickResponseHandler(Context context, ComponentState state) {
        mContext = context;
        mCurrentState = state;
    }

    /**
     * Video settings for a post-click video: no visit button, a skip offset of 0, and mid-play and
     * end-of-play callbacks taken from the current response data.
     */
    private FullscreenParams createVideoParametersObject() {
        final FullscreenParams params = new FullscreenParams();
        FullscreenParams.VideoParams videoParams = params.getVideoParams();
        videoParams.setShowVisitButton(false);
        videoParams.setShowSkipButtonAfter(0);
        videoParams.setMiddleVideoCallback(mCurrentState.getResponseData().getValidCbmArray());
        videoParams.setEndVideoCallback(mCurrentState.getResponseData().getValidCbeArray());
        return params;
    }

    /**
     * The click result's own destination code takes precedence; the response data's code is used
     * only when that one is null, and Utils maps the chosen code to a DestinationType.
     */
    private DestinationType getDestType(TrackClickResult data) {
        Integer dest = data.getDestType();
        if (dest == null) {
            dest = mCurrentState.getResponseData().getDestType();
        }
        return Utils.getDestinationByCode(dest);
    }

    /**
     * The click location wins whenever it is non-null, even if trimming leaves it empty; the
     * fallback is consulted only for a null location. For example, a null location and a fallback
     * of " abc " give "abc".
     */
    private String getUrl(TrackClickResult data) {
        String url = data.getLocation();
        String overridenUrl = getOverridenLocationUrl();
        if (url != null) {
            url = url.trim();
        } else if (overridenUrl != null) {
            url = overridenUrl.trim();
        } else {
            url = null;
        }
        return url;
    }

    /**
     * Throws ActivityNotFoundException when no installed app handles the url; handleResponse
     * catches it.
     */
    private void launchDefaultActivity(String url) throws ActivityNotFoundException {
        Intent externalControl = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        mContext.startActivity(externalControl);
    }

    private void launchVideoActivity(String url) {
        // Only urls accepted by Utils.isVideoUrl start the video activity; any other url just logs
        // a warning.
        if (Utils.isVideoUrl(url)) {
            FullscreenParams params = createVideoParametersObject();
            RentavikVideoAdaptor.showActivity(mContext, url, params, TAG);
        } else {
            LOG.logWarning(TAG, "Can not play video because it does not support this video format.");
        }
    }

    /**
     * Location url used when the click result carries none. Subclasses may override it.
     *
     * @return the fallback url or null
     */
    protected String getOverridenLocationUrl() {
        return null;
    }

    @Override
    public void handleResponse(TrackClickResult data, IAdaptorController controller) {
        // Stored so that the overlay callbacks, which run later, can reach the same listener and
        // network name.
        mController = controller;
        String url = getUrl(data);
        LOG.logDebug(TAG, "Url to go by click is :{0}", url);
        // A null url means there is neither a click location nor a fallback, so nothing is opened
        // and the listener is not notified.
        if (url == null) {
            LOG.logWarning(TAG, "Invalid redirect url: null");
            return;
        }

        boolean isShown = false;
        boolean isExit = false;

        DestinationType destType = getDestType(data);

        switch (destType) {
        case None:
            LOG.logDebug(TAG, "DestType is None. Skipped post click action.");
            break;
        case DestinationType_video:
            // Both flags follow isVideoUrl, so a url that launchVideoActivity refuses is not
            // reported as shown.
            isExit = isShown = Utils.isVideoUrl(url);
            launchVideoActivity(url);
            break;
        case DestinationType_NewWindow:
            // Overlays are reported with isExit false, while video and external activities report
            // true.
            isShown = true;
            showScriptInterstitial(url);
            break;
        case OfferFlipbook:
        case OfferWatch:
        case OfferDownload:
        case OfferPromotion:
            isShown = true;
            showRewardsInterstitial(url);
            break;
        // Any destination type without its own case goes to an external viewer.
        default:

            try {
                launchDefaultActivity(url);
                // The flags are set only after startActivity returns, so a failed launch reports
                // nothing.
                isShown = isExit = true;
            } catch (ActivityNotFoundException e) {
                LOG.logError(TAG, e.getMessage());
            }
            break;
        }

        if (isShown) {
            mController.getBursltlyAdListener().onShowFullscreen(
                    new IRentavikAdaptorListener.FullscreenInfo(mController.getNetworkName(), isExit));
        }
    }

    @Override
    public void onCloseOverlay() {
        // The null check prevents unregistering twice, or unregistering when onShowOverlay never
        // registered a receiver.
        if (mBroadcastReceiver != null) {
            mContext.getApplicationContext().unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        mController.getBursltlyAdListener().onHideFullscreen(new IRentavikAdaptorListener.FullscreenInfo(mController.getNetworkName(), false));
    }

    @Override
    public void onShowOverlay() {
        // A fullscreen activity still referenced and alive is finished before the overlay's
        // receiver is registered.
        if (RentavikFullscreenActivity.sActiveActivity != null) {
            Activity activity = RentavikFullscreenActivity.sActiveActivity.get();
            if (activity != null) {
                activity.finish();
            }
        }
        // Unlocking the device (USER_PRESENT) resumes the overlay and turning the screen off
        // pauses it.
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if (Intent.ACTION_USER_PRESENT.equals(action)) {
                    mFullscreenView.onResume(null);
                } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                    mFullscreenView.onPause(null);
                }
            }
        };
        // Registered on the application context, the same context that onCloseOverlay unregisters
        // from.
        mContext.getApplicationContext().registerReceiver(mBroadcastReceiver, filter);
    }

    protected void showRewardsInterstitial(String url) {
        RewardsView view = new RewardsView(mContext);
        mFullscreenView = new RewardsFullscreenOverlay(view);
        // The activation time is multiplied by 1000 before being passed as the timeout, so 5
        // becomes 5000; a null value leaves the overlay's own default in place.
        Integer delayTime = mCurrentState.getResponseData().getSkipButtonActivationTime();
        if (delayTime != null) {
            mFullscreenView.setCloseButtonActivationTimeout(delayTime * 1000);
        }
        view.loadUrl(url);
        // The listener is attached before showOverlayed, the same order showScriptInterstitial
        // uses.
        mFullscreenView.setOverlayListener(this);
        mFullscreenView.showOverlayed();
    }

    protected void showScriptInterstitial(String url) {
        UiSafeWebView view = new UiSafeWebView(mContext);
        mFullscreenView = new ScriptInterstitialOverlay<>(view);
        Integer delayTime = mCurrentState.getResponseData().getSkipButtonActivationTime();
        if (delayTime != null) {
            mFullscreenView.setCloseButtonActivationTimeout(delayTime * 1000);
        }
        mFullscreenView.setOverlayListener(this);
        view.loadUrl(url);
        mFullscreenView.showOverlayed();
    }

}
