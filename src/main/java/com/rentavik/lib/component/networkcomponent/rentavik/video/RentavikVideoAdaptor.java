/*
 * Runs a fullscreen video interstitial, playing the video from a local cache file when one exists
 * and from its remote URL otherwise. checkParameters reads the video URL and caching key from the
 * response, and supports or doGetNewAd then swap mVideoUrl for the cached path when the file is
 * present. play stores whether the video is cached and starts the launcher. beforeLaunch marks a
 * video as showing, stores FullscreenParams under mVideoUrl and notifies the listener.
 * onActivityNotFound undoes that. The intent carries the same URL, so the URL must not change
 * between beforeLaunch and getIntent.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.video;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.IRentavikAdaptorListener;
import com.rentavik.lib.component.activitylauncher.ActivtyLauncher;
import com.rentavik.lib.component.activitylauncher.IActivityLauncherSource;
import com.rentavik.lib.component.networkcomponent.rentavik.AbstractRentavikAdaptor;
import com.rentavik.lib.component.networkcomponent.rentavik.RentavikFullscreenActivity;
import com.rentavik.lib.component.networkcomponent.rentavik.RentavikFullscreenConfiguration;
import com.rentavik.lib.component.networkcomponent.rentavik.FullscreenParams;
import com.rentavik.lib.network.beans.CreativeDataType;
import com.rentavik.lib.network.beans.DestinationType;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.service.SdCardWatchingService;

import java.lang.ref.WeakReference;
import java.util.Map;

/**
 * Adaptor for "rentavikVideo" network. 
 */
public final class RentavikVideoAdaptor extends AbstractRentavikAdaptor {
    static final String NETWORK_NAME = "rentavikVideo";
    
    /**
     * Shared with EndCardManager, which passes it to dismissedFullscreen when the end card closes.
     */
    static final IRentavikAdaptorListener.FullscreenInfo FULLSCREEN_INFO = new IRentavikAdaptorListener.FullscreenInfo(NETWORK_NAME, false);
    
    /**
     * Set by each constructor and cleared in destroy, so it refers to the most recently created
     * adaptor that has not been destroyed.
     */
    static RentavikVideoAdaptor sCurrentInstance;
    
    private VideoCache mVideoCache;
    String mVideoUrl;
    /**
     * Cache lookup key: the response's caching key when present, otherwise the video URL.
     * mVideoUrl may later be replaced by a local path, but this key does not change.
     */
    String mCacheUrl;
    private boolean mPlayFromCache;
    
    public RentavikVideoAdaptor(Context context, String UUID) {
        super(context, UUID);
        mTag = UUID + " VideoAdaptor";
        SdCardWatchingService.startWatching(context);
        VideoCache.initCache(context);
        mVideoCache = VideoCache.getInstance();
        sCurrentInstance = this;
    }
    
    @Override
    public void precacheInterstitialAd() {
        getAdaptorListener().didLoad(NETWORK_NAME, true);
    }
    
    @Override
    public boolean supports(String action) {
        // On a cache miss, a precache request starts the download and reports the action
        // unsupported. Any other action, or a hit, returns true, and a hit also points mVideoUrl
        // at the cached file.
        String cachedPath = mVideoCache.hasFileInCache(mVideoUrl, mCacheUrl);
        if (cachedPath == null) {
            if (action.equals(IRentavikAdaptor.AdaptorAction.PRECACHE_INTERSTITIAL.getCode())) {
                mVideoCache.cacheVideo(mVideoUrl, mCacheUrl);
                return false;
            }
        } else {
            mVideoUrl = cachedPath;
        }
        return true;
    }
    
    @Override
    protected void checkParameters(Map<String, ?> params) throws IllegalArgumentException {
        super.checkParameters(params);
        ResponseBean.ResponseData currentResponseData = getResponseData();
        mVideoUrl = currentResponseData.getVideoUrl();
        mCacheUrl = mVideoUrl;
        if (currentResponseData.getCachingKey() != null) {
            mCacheUrl = currentResponseData.getCachingKey();
        }
        if (mVideoUrl == null || mVideoUrl.length() == 0) {
            throw new IllegalArgumentException("Video url can not be null");
        }
        // End-card creatives also need markup, because EndCardManager's constructor throws on
        // empty data when the params are built.
        if (currentResponseData.getDataType().equals(CreativeDataType.CreativeDataType_videoEndCard.getValue())) {
            String data = currentResponseData.getData();
            if (data == null || data.length() == 0) {
                throw new IllegalArgumentException("Script data can not be null or empty");
            }
        }
    }
    
    @Override
    public boolean isAllowedToLaunch() {
        // VideoFullscreen.sIsShowingVideoNow is global, so while any video is on screen no other
        // launch is allowed.
        return !((VideoFullscreen.sIsShowingVideoNow));
    }
    
    private FullscreenParams createParametersObject(boolean isPrepared) {
        FullscreenParams fullscreenParams = new FullscreenParams();
        FullscreenParams.VideoParams videoParams = fullscreenParams.getVideoParams();
        ResponseBean.ResponseData responseData = getResponseData();
        videoParams.setVideoComponent(new WeakReference<RentavikVideoAdaptor>(this));
        videoParams.setIsPrepared(isPrepared);
        boolean destTypeCustom = 	responseData.getDestType().equals(DestinationType.DestinationType_custom.getValue());
        boolean isVideoEndCard = 	responseData.getDataType().equals(CreativeDataType.CreativeDataType_videoEndCard.getValue());
        if(isVideoEndCard) {
        	videoParams.setIsVideoEndCard(isVideoEndCard);
        	videoParams.setEndCardManager(new EndCardManager(getContext(), getState(), getAdaptorListener()));
        }
        
        String url = responseData.getUrl();
        boolean urlInvalidated = (url != null && url.startsWith("invalid:"));
        // The visit button is hidden for every end card, and for custom destinations whose URL
        // begins with "invalid:". For example, a custom destination with "invalid:x" gives (false
        // || false) && true = false, while a custom destination with a normal URL gives true.
        boolean canVisit = ((!destTypeCustom || !urlInvalidated) && !isVideoEndCard);
        videoParams.setShowVisitButton(canVisit);
        
        Integer secondsToActivateTimeout = responseData.getSkipButtonActivationTime();
        if (secondsToActivateTimeout != null) {
            // Seconds become milliseconds, e.g. 3 gives 3000.
            videoParams.setShowSkipButtonAfter(1000 * secondsToActivateTimeout);
        }
        videoParams.setMiddleVideoCallback(responseData.getValidCbmArray());
        videoParams.setEndVideoCallback(responseData.getValidCbeArray());
        
        return fullscreenParams;
    }
    
    @Override
    public IRentavikAdaptor.RentavikAdType getAdType() {
        return IRentavikAdaptor.RentavikAdType.INTERSTITIAL_AD_TYPE;
    }
    
    @Override
    public void beforeLaunch() {
        // The flag is set before the params are stored, so isAllowedToLaunch refuses a second
        // launch from this point on.
        VideoFullscreen.sIsShowingVideoNow = true;
        FullscreenParams fullscreenParams = createParametersObject(mPlayFromCache);
        // Keyed by mVideoUrl, the same value getIntent puts into the "videoUrl" extra, so the
        // activity can find these params.
        RentavikFullscreenConfiguration.setFullscreenParams(mVideoUrl, fullscreenParams);
        IRentavikAdaptorListener adaptorListener = getAdaptorListener();
        // Events are sent only when a listener is set and the adaptor is not stopped, while the
        // flag and params above are set regardless.
        if (adaptorListener != null && !isStopped()) {
            adaptorListener.didLoad(NETWORK_NAME, true);
            adaptorListener.shownFullscreen(FULLSCREEN_INFO);
        }
    }
    
    @Override
    public void onActivityNotFound(String errorMessage) {
        // Rolls back what beforeLaunch set, so other launches are not blocked and no params are
        // left under this URL.
        VideoFullscreen.sIsShowingVideoNow = false;
        RentavikFullscreenConfiguration.removeFullscreenParams(mVideoUrl);
    }
    
    @Override
    public Intent getIntent() {
        return RentavikVideoAdaptor.getIntentWithUrl(super.getIntent(), mVideoUrl);
    }
    
    @Override
    public String getNetworkName() {
        return NETWORK_NAME;
    }
    
    private void play(boolean playFromCache) {
        // Stored for beforeLaunch, which reads it when it builds the params.
        mPlayFromCache = playFromCache;
        showActivity(getContext(), mTag, this);
    }
    
    private void showActivity(Context context, String errorTag, IActivityLauncherSource source) {
        if (!isStopped()) {
            ActivtyLauncher launcher = new ActivtyLauncher(source, context);
            launcher.setNetworkName(NETWORK_NAME).setTag(errorTag).launchActivity();
        }
    }
    
    /**
     * Launch path that needs no adaptor instance: the caller supplies the URL and params, and a
     * false result means the activity is not declared in the manifest.
     */
    public static boolean showActivity(Context context, String videoUrl, FullscreenParams params, String tag) {
        boolean activityShowed = true;
        try {
            VideoFullscreen.sIsShowingVideoNow = true;
            RentavikFullscreenConfiguration.setFullscreenParams(videoUrl, params);
            Intent intent = new Intent(context, RentavikFullscreenActivity.class);
            intent = getIntentWithUrl(intent, videoUrl);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The params and flag are set before startActivity, so both are rolled back when it
            // fails.
            RentavikFullscreenConfiguration.removeFullscreenParams(videoUrl);
            VideoFullscreen.sIsShowingVideoNow = false;
            LOG.logError(tag,
                "Cannot load Rentavik video player. Did you " +
                "add com.rentavik.lib.component.networkcomponent.rentavik.RentavikFullscreenActivity " +
                "activity to your manifest file?");
            activityShowed = false;
        }
        return activityShowed;
    }
    
    /**
     * The extra keys are used as they are spelled; changing them would break the code that reads
     * them.
     */
    private static Intent getIntentWithUrl(Intent intent, String videoUrl) {
        intent.putExtra("videoUrl", videoUrl);
        intent.putExtra("imlementationIdKey", VideoFullscreen.IMPLEMENTATION_ID).
        addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        return intent;
    }
    
    @Override
    public void destroy() {
        super.destroy();
        sCurrentInstance = null;
    }
    
    @Override
    protected View doGetNewAd() {
        boolean playFromCache;
        // Same lookup as in supports, repeated because the file may have finished caching since
        // then; on a hit the local path replaces the remote URL before play.
        String cachedVideoPath = mVideoCache.hasFileInCache(mVideoUrl, mCacheUrl);
        if (cachedVideoPath != null) {
            mVideoUrl = cachedVideoPath;
            playFromCache = true;
        } else {
            playFromCache = false;
        }
        play(playFromCache);
        // Returns null because the ad is shown in its own activity, not as an embedded view.
        return null;
    }
    
    @Override
    public void showPrecachedInterstitialAd() {
        // Assumes precaching finished; the flag is passed as true without checking the cache
        // again.
        play(true);
    }
    
    @Override
    public View precacheAd() {
        return null;
    }
}
