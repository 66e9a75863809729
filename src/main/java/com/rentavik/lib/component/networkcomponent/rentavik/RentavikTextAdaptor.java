/*
 * Builds a text banner: a LinearLayout with a gradient background, wrapped in a ClickAwareWrapper.
 * Left to right it holds an optional tile image, a multiline ellipsizing text view, and an
 * optional icon picked by destination type. Loading is counted: the text counts as one loaded
 * component, each started image fetch adds one to the target, and notifyIfLoaded reports didLoad
 * only when the two counts are equal. Image fetches run as ImageFetchTask through the shared
 * ImageCache and report back through ImageCallback. A failed fetch stops the adaptor and reports
 * failedToLoad, and stop cancels both fetches.
 */
package com.rentavik.lib.component.networkcomponent.rentavik;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.method.HideReturnsTransformationMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.networkcomponent.ClickAwareWrapper;
import com.rentavik.lib.component.networkcomponent.DelayedCallbackExecutor;
import com.rentavik.lib.network.beans.DestinationType;
import com.rentavik.lib.network.request.DefaultRequestCallback;
import com.rentavik.lib.network.request.ImageFetchTask;
import com.rentavik.lib.service.SdCardWatchingService;
import com.rentavik.lib.util.Utils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;

/**
 * <p>Banner adaptor that renders a Rentavik text ad with an optional tile image and a destination type icon.</p>
 */
final class RentavikTextAdaptor extends AbstractRentavikAdaptor {
    /**
     * Each *_TYPE constant is the icon location for one destination type; loadType picks at most
     * one of them per ad.
     */
    private static final String APPSTORE_TYPE = "http://img.adhost.example/icons/dest_appstore.png";
    private static final String AUDIO_TYPE = "http://img.adhost.example/icons/dest_audio.png";
    private static final String CALL_TYPE = "http://img.adhost.example/icons/dest_call.png";
    private static final String CUSTOM_TYPE = "http://img.adhost.example/icons/dest_custom.png";
    private static final String INAPP_TYPE = "http://img.adhost.example/icons/dest_inapp.png";
    private static final String ITUNES_TYPE = "http://img.adhost.example/icons/dest_itunes.png";
    private static final String NETWORK_NAME = "rentavikText";
    private static final String RSS_TYPE = "http://img.adhost.example/icons/dest_rss.png";
    private static final String TWITTER_TYPE = "http://img.adhost.example/icons/dest_twitter.png";
    private static final String VIDEO_TYPE = "http://img.adhost.example/icons/dest_video.png";
    private static final String WEB_TYPE = "http://img.adhost.example/icons/dest_website.png";

    /**
     * Supplies the random view ids given to the two images and the text view.
     */
    private static final SecureRandom SECURE_RANDOM = new SecureRandom();
    /**
     * Top color of the background gradient, which runs down to black.
     */
    private static final int PARSED_COLOR = Color.parseColor("#cccccc");

    private LinearLayout mLayout;
    private ImageView mImageLeft;
    private ImageView mImageRight;
    private TextViewMultilineEllipse mText;
    /**
     * Holds the ad text after carriage returns are removed, or "" when the response has none.
     */
    String mAdText;
    private ImageFetchTask mTileTask;
    /**
     * Both tasks are kept so stop can cancel them, and both are nulled afterwards.
     */
    private ImageFetchTask mTypeTask;

    /**
     * <p>Number of components that have to be loaded before the ad is reported as loaded.</p>
     */
    private volatile int mComponentsToLoad;
    /**
     * <p>Number of components loaded so far.</p>
     */
    volatile int mLoadedComponentsCount;

    /**
     * The tag is prefixed with the view id for logging; the image cache and SD card watching are
     * started with the given context before any fetch can use them.
     */
    RentavikTextAdaptor(Context context, String viewId) {
        super(context, viewId);
        mTag = viewId + " RentavikTextAdaptor";
        ImageCache.initCache(context);
        SdCardWatchingService.startWatching(context);
    }

    /**
     * Must run before the image and text views are created, because they are added into mLayout.
     * It also clears the response data's ad type and takes its layout params from the resolver.
     */
    private void createLayout(Context context) {
        mLayout = new LinearLayout(context);
        mLayout.setClickable(true);
        mLayout.setGravity(Gravity.CENTER);
        GradientDrawable bgGrad = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int[]{PARSED_COLOR,
                Color.BLACK});
        Utils.setBackgroundDrawable(mLayout, bgGrad);
        mLayout.setFocusable(true);
        getResponseData().setAdType(null);

        mLayout.setLayoutParams(getLayoutParamsResolver().resolveParameters());
    }

    private void createLeftImage(Context context) {
        mImageLeft = new ImageView(context);
        mImageLeft.setId(SECURE_RANDOM.nextInt());
        // The width wraps the bitmap, and the height comes from Utils.getFillparentValue.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, Utils.getFillparentValue());
        lp.leftMargin = 5;
        lp.topMargin = 5;
        lp.bottomMargin = 5;
        lp.gravity = Gravity.LEFT;
        mLayout.addView(mImageLeft, lp);
    }

    private void createRightImage(Context context) {
        mImageRight = new ImageView(context);
        mImageRight.setId(SECURE_RANDOM.nextInt());

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, Utils.getFillparentValue());
        lp.rightMargin = 5;
        lp.topMargin = 5;
        lp.bottomMargin = 5;
        lp.gravity = Gravity.RIGHT;
        mLayout.addView(mImageRight, lp);
    }

    /**
     * The 1.0 weight gives the text the width the images leave in the horizontal layout.
     */
    private void createTextField(Context context) {
        mText = new TextViewMultilineEllipse(context);
        mText.setId(SECURE_RANDOM.nextInt());
        int fillparentValue = Utils.getFillparentValue();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(fillparentValue, fillparentValue,
                1.0F); // weight
        lp.leftMargin = 5;
        lp.rightMargin = 5;
        lp.topMargin = 5;
        lp.gravity = Gravity.CENTER;
        mLayout.addView(mText, lp);
    }

    private void getTileIcon(String url) {
        if (url != null) {
            // The target grows before the fetch starts, so it already includes this image when the
            // callback counts it; a null url adds neither an image view nor a target.
            mComponentsToLoad++;

            LOG.logInfo(mTag, "Server passed a rentavik tile image...");
            createLeftImage(getContext());
            mTileTask = new ImageFetchTask(url, new ImageCallback(this, mImageLeft));
            mTileTask.setCache(ImageCache.getInstance());
            mTileTask.setScale(Utils.getScale(getContext()));
            mTileTask.execute();
        }
    }

    private void getTypeIcon(String url) {
        if (url != null) {
            // Same counting as the tile image; this view is added after the text view, so it sits
            // on the right.
            mComponentsToLoad++;

            LOG.logInfo(mTag, "Server passed a rentavik type image...");
            createRightImage(getContext());
            mTypeTask = new ImageFetchTask(url, new ImageCallback(this, mImageRight));
            mTypeTask.setCache(ImageCache.getInstance());
            mTypeTask.setScale(Utils.getScale(getContext()));
            mTypeTask.execute();
        }
    }

    private void loadType() {
        // Codes outside the ten listed types load no icon and leave the target unchanged. Example:
        // the rss code loads RSS_TYPE and raises the target by one.
        Integer destType = getResponseData().getDestType();
        if (destType.equals(DestinationType.DestinationType_rss.getValue())) {
            getTypeIcon(RSS_TYPE);
        } else if (destType.equals(DestinationType.DestinationType_twitter.getValue())) {
            getTypeIcon(TWITTER_TYPE);
        } else if (destType.equals(DestinationType.DestinationType_webSite.getValue())) {
            getTypeIcon(WEB_TYPE);
        } else if (destType.equals(DestinationType.DestinationType_audio.getValue())) {
            getTypeIcon(AUDIO_TYPE);
        } else if (destType.equals(DestinationType.DestinationType_video.getValue())) {
            getTypeIcon(VIDEO_TYPE);
        } else if (destType.equals(DestinationType.DestinationType_appStore.getValue())) {
            getTypeIcon(APPSTORE_TYPE);
        } else if (destType.equals(DestinationType.DestinationType_call.getValue())) {
            getTypeIcon(CALL_TYPE);
        } else if (destType.equals(DestinationType.DestinationType_iTunes.getValue())) {
            getTypeIcon(ITUNES_TYPE);
        } else if (destType.equals(DestinationType.DestinationType_custom.getValue())) {
            getTypeIcon(CUSTOM_TYPE);
        } else if (destType.equals(DestinationType.DestinationType_inAppPurchase.getValue())) {
            getTypeIcon(INAPP_TYPE);
        }
    }

    private void setInitValues() {
        // The text view needs no fetch, so it starts as already loaded.
        mLoadedComponentsCount = 1; // the text component counts as loaded
        mComponentsToLoad = 0;
    }

    @Override
    protected View doGetNewAd() {
        // Counts are reset for each new ad; after the next increment both are 1 when no images
        // follow.
        setInitValues();
        // we have at least one text component to load
        mComponentsToLoad++;
        Context context = getContext();
        createLayout(context);
        String image = getResponseData().getImageUrl();
        // Called before createTextField so the tile image is added to the left of the text.
        getTileIcon(image);
        createTextField(context);
        mAdText = getResponseData().getAdText();
        // Example: "a\r\nb" becomes "a\nb".
        if (mAdText != null) {
            mAdText = mAdText.replace("\r", "");
        } else {
            mAdText = "";
        }
        setText(mAdText);

        loadType();

        // A target of 1 means no image callback will ever call notifyIfLoaded, so
        // DelayedCallbackExecutor with 100L calls it once the view has been returned. Example: an
        // image url plus the rss type give a target of 3, and didLoad follows the second image
        // success as the count goes 1, 2, 3.
        if (mComponentsToLoad == 1) { // there are no other components to load
            new DelayedCallbackExecutor(100L).execute(new Runnable() {
                @Override
                public void run() {
                    notifyIfLoaded();
                }
            });
        }
        return wrap(mLayout);
    }

    void failed() {
        // Stopping first makes the other pending callback see isStopped and return, so only one
        // failure is reported.
        stop();
        getAdaptorListener().failedToLoad(NETWORK_NAME, false, "");
    }

    @Override
    public IRentavikAdaptor.RentavikAdType getAdType() {
        return IRentavikAdaptor.RentavikAdType.BANNER_AD_TYPE;
    }

    @Override
    public String getNetworkName() {
        return NETWORK_NAME;
    }

    void notifyIfLoaded() {
        // Equality is required, so didLoad waits until every counted image has succeeded.
        if (mLoadedComponentsCount == mComponentsToLoad) {
            LOG.logInfo(mTag, "Tracking show...");
            getAdaptorListener().didLoad(NETWORK_NAME, false);
        }
    }

    @Override
    public View precacheAd() {
        // Returns whatever the base class getNewAd returns, which builds a fresh layout through
        // doGetNewAd.
        return getNewAd();
    }

    public void setText(String text) {
        // HideReturnsTransformationMethod hides any carriage returns still in the text; doGetNewAd
        // removes them from the ad text already, but this method is public.
        String transform = HideReturnsTransformationMethod.getInstance().getTransformation(text, mLayout).toString();
        mText.setText(transform);
    }

    @Override
    public void stop() {
        // The base stop runs first, then both image fetches are cancelled and released.
        super.stop();
        Utils.cancelTask(mTileTask);
        Utils.cancelTask(mTypeTask);
        mTileTask = null;
        mTypeTask = null;
    }

    @Override
    public boolean supports(String adCode) {
        // Accepts any ad code.
        return true;
    }

    /**
     * <p>Puts a fetched icon into its image view and reports the progress to the adaptor.</p>
     */
    private static class ImageCallback extends DefaultRequestCallback<Bitmap> {
        /**
         * The adaptor and image view are held weakly so a pending fetch does not keep them
         * reachable; once either is gone or the adaptor is stopped, the callback returns without
         * acting.
         */
        private final Reference<RentavikTextAdaptor> mAdaptor;
        private final Reference<ImageView> mImageView;

        ImageCallback(RentavikTextAdaptor adaptor, ImageView imageView) {
            mAdaptor = new WeakReference<RentavikTextAdaptor>(adaptor);
            mImageView = new WeakReference<ImageView>(imageView);
        }

        @Override
        public void onFailUi(Bitmap data) {
            // track the fail to load
            RentavikTextAdaptor adaptor = mAdaptor.get();
            if (null == adaptor || adaptor.isStopped()) {
                return;
            }
            RentavikTextAdaptor.LOG.logError(adaptor.mTag, "Failed to load type image from url");
            // A failure of either image, tile or type, fails the whole ad.
            adaptor.failed();
        }

        @Override
        public void onSuccessUi(Bitmap data) {
            RentavikTextAdaptor adaptor = mAdaptor.get();
            ImageView imageView = mImageView.get();
            if (null == adaptor || null == imageView || adaptor.isStopped()) {
                return;
            }
            // adjustViewBounds keeps the bitmap's aspect ratio as the view fits it to its height.
            imageView.setAdjustViewBounds(true);
            imageView.setImageBitmap(data);
            RentavikTextAdaptor.LOG.logInfo(adaptor.mTag, "Type image fetched by url came from rentavik.");
            // Each success adds one loaded component and then re-checks against the target.
            adaptor.mLoadedComponentsCount++;
            adaptor.notifyIfLoaded();
        }
    }

    private ViewGroup wrap(View text) {
        // The wrapper gets the listener, view id and network name, and the layout becomes its only
        // child.
        ClickAwareWrapper cl = new ClickAwareWrapper(getContext(), getAdaptorListener(), getViewId(), NETWORK_NAME);
        cl.addView(text);
        return cl;
    }
}
