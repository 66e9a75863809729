/*
 * Shows an HTML end card in a fullscreen overlay once a video ends, using the script data from the
 * component state's response. The constructor checks the data and wraps it in a full page if
 * needed. The videoEnd callback builds an MRAID view and overlay, with this object as the
 * overlay's listener. When the overlay appears, it finishes the active fullscreen activity and
 * registers a receiver that pauses the overlay on screen-off and resumes it on unlock. Closing the
 * overlay unregisters that receiver and reports the dismissal to the adaptor listener.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.video;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.rentavik.lib.component.ComponentState;
import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.rentavik.lib.component.networkcomponent.rentavik.RentavikFullscreenActivity;
import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.component.networkcomponent.rentavik.html.ScriptInterstitialOverlay;
import com.rentavik.lib.component.networkcomponent.rentavik.html.mraid.MraidFullscreenOverlay;
import com.rentavik.lib.component.networkcomponent.rentavik.html.mraid.MraidView;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.util.LoggerExt;

public class EndCardManager implements OverlayContainer.IOverlayListener, IEndCardListener {

    private static final String TAG = EndCardManager.class.getSimpleName();
    private static final LoggerExt LOG = LoggerExt.getInstance();
    
    private final ResponseBean.ResponseData mResponseData;
    private ScriptInterstitialOverlay<?> mFullscreenView;
    private final Context mContext;
    private final ComponentState mCurrentState;
    /**
     * Page template whose single "?" placeholder is replaced with the script content.
     */
    private static final String HTML_WRAPPER = "<html><head><meta name='viewport' " +
        "content='user-scalable=no initial-scale=1.0' />" +
        "<title>Advertisement</title></head>" +
        "<body style=\"margin:0; padding:0; overflow:hidden; background-color:transparent;\">" +
        "<div align=\"center\">?</div></body></html>";
    protected final IRentavikAdaptorListener mAdaptorListener;
    protected String mScriptContent;
    /**
     * Non-null only while registered, from onShowOverlay until onCloseOverlay clears it.
     */
    private BroadcastReceiver mBroadcastReceiver;
    
    public EndCardManager(Context context, ComponentState state, IRentavikAdaptorListener adaptorListener) {
        mContext = context;
        mCurrentState = state;
        mAdaptorListener = adaptorListener;
        mResponseData = mCurrentState.getResponseData();

        String data = mResponseData.getData();
        // Missing or empty data makes construction fail with IllegalArgumentException, so a
        // manager always holds content to show.
        if (data == null || data.length() == 0) {
            LOG.logWarning(TAG, "Invalid script data: null");
            throw new IllegalArgumentException("Script data can not be null or empty");
        } else {
            mScriptContent = wrapHtmlIfNeed(data);
        }
    }
    
    private void showEndCard() {
        MraidView view = new MraidView(mContext);
        // Loaded with no base URL or MIME type and with UTF-8 encoding.
        view.loadDataWithBaseURL(null, mScriptContent, null, "utf-8", null);

        mFullscreenView = new MraidFullscreenOverlay(view);
        
        // The value is in seconds: 5 becomes a 5000 ms close-button timeout. Null leaves the
        // overlay's own default in place.
        Integer secondsToActivateTimeout = mResponseData.getSkipButtonActivationTime();
        if (secondsToActivateTimeout != null) {
            mFullscreenView.setCloseButtonActivationTimeout(1000 * secondsToActivateTimeout);
        }
        mFullscreenView.setOverlayListener(this);
        mFullscreenView.showOverlayed();
    }
    
    private static String wrapHtmlIfNeed(String scriptContent) {
        // content without an html tag is wrapped into a full html page
        if (scriptContent.contains("<html") || scriptContent.contains("<HTML")) {
            return scriptContent;
        } else {
            return HTML_WRAPPER.replace("?", scriptContent);
        }
    }

    @Override
    public void onCloseOverlay() {
        if (mBroadcastReceiver != null) {
            // Unregisters from the application context, the same context used for registration.
            // Clearing the field stops a second close from unregistering again.
            mContext.getApplicationContext().unregisterReceiver(mBroadcastReceiver);
            mBroadcastReceiver = null;
        }
        mAdaptorListener.dismissedFullscreen(RentavikVideoAdaptor.FULLSCREEN_INFO);
    }

    @Override
    public void videoEnd() {
        showEndCard();
    }

    @Override
    public void onShowOverlay() {
        // Both the holder and the activity it refers to can be null, so each is checked before
        // finishing.
        if (RentavikFullscreenActivity.sActiveActivity != null){
            Activity video = RentavikFullscreenActivity.sActiveActivity.get();
            if (video != null) {
                video.finish();
            }
        }
        
        // Unlock resumes the overlay and screen-off pauses it, so the receiver listens for both
        // actions.
        IntentFilter filter = new IntentFilter(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        mBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String intentAction = intent.getAction();
                if (Intent.ACTION_USER_PRESENT.equals(intentAction)) {
                    if (mFullscreenView != null) {
                        // The overlay's lifecycle hooks are called with a null argument, since no
                        // activity drives them here.
                        mFullscreenView.onResume(null);
                    }
                } else if (Intent.ACTION_SCREEN_OFF.equals(intentAction)) {
                    if (mFullscreenView != null) {
                        mFullscreenView.onPause(null);
                    }
                }
            }
        };
        
        // Registered on the application context, the one onCloseOverlay unregisters from.
        mContext.getApplicationContext().registerReceiver(mBroadcastReceiver, filter);
    }
}
