/*
 * Computes FrameLayout layout parameters for an ad view from sizes sent by the server, multiplied
 * by a screen scale factor. The resolver holds the full network response and one creative's
 * response data. resolveParameters tries the creative's AdType width and height first, then the
 * full response's sizes, and otherwise uses WRAP_CONTENT on both axes. Call setScale before
 * resolveParameters, because scaling is applied only when parameters are resolved and defaults to
 * 1.0.
 */
package com.rentavik.lib.component;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.util.LoggerExt;

public class LayoutParametersResolver {

    private static final LoggerExt LOG = LoggerExt.getInstance();

    /** Scaling factor of current screen */
    private float mScale = 1.0f;

    /**
     * Either response object may be null; getLayoutParams checks each one before use and falls
     * back to WRAP_CONTENT.
     */
    private final ResponseBean mFullResponse;
    private final ResponseBean.ResponseData mResponseData;
    private final String mTag;

    /**
     * Constructor
     * 
     * @param fullResponse
     *            {@link ResponseBean} object from network response
     * @param responseData
     *            {@link ResponseBean.ResponseData} object for ad creative
     * @param tag
     *            current log tag
     */
    public LayoutParametersResolver(final ResponseBean fullResponse, final ResponseBean.ResponseData responseData,
            final String tag) {
        mFullResponse = fullResponse;
        mResponseData = responseData;
        mTag = tag;
    }

    /**
     * Returns null unless both sizes are non-null and positive, which tells the caller to try the
     * next source. For example, width 320 and height 50 at scale 1.5 give 480 by 75 pixels.
     */
    private FrameLayout.LayoutParams createLayoutParams(final Integer width, final Integer height) {
        LOG.logInfo(mTag, "Width : {0}, height: {1} are passed from server. ", width, height);

        FrameLayout.LayoutParams params = null;

        if (width != null && width > 0 && height != null && height > 0) {
            final int widthInt = parseSize(width, mScale);
            final int heightInt = parseSize(height, mScale);
            params = new FrameLayout.LayoutParams(widthInt, heightInt);
        }

        return params;
    }

    /**
     * Sizes are taken from AdType first, then from the full response, then WRAP_CONTENT on
     * both axes. Missing response data or a missing full response also yield WRAP_CONTENT.
     */
    private ViewGroup.LayoutParams getLayoutParams() {
        FrameLayout.LayoutParams params;

        if (mResponseData == null) { // no response data
            LOG.logWarning(mTag,
                    "Current ad data has not been set in GS adaptor. Using WRAP_CONTENT...");
            params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        } else {
            params = null;
            final ResponseBean.ResponseData.AdType adType = mResponseData.getAdType();

            if (adType != null) {
                LOG.logInfo(mTag, "Parsing width and height from AdType...");
                params = createLayoutParams(adType.getWidth(), adType.getHeight());
            }

            if (params == null) {
                if (mFullResponse == null) { // no full response
                    LOG.logWarning(mTag,
                            "Full response has not been set in adaptor. Using WRAP_CONTENT...");
                    return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
                }

                LOG.logInfo(mTag,
                        "Invalid parameters are in AdType. Parsing width and height from Response...");
                params = createLayoutParams(mFullResponse.getWidth(), mFullResponse.getHeight());
            }

            // When this runs, mFullResponse is non-null, because the null case returned early
            // above. This branch is skipped when the AdType sizes were valid.
            if (params == null) {
                LOG.logInfo(mTag,
                        "Invalid sizes (width : {0}, height: {1}) are passed from server. Using WRAP_CONTENT...",
                        mFullResponse.getWidth(), mFullResponse.getHeight());

                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            }
        }
        
        return params;
    }

    /**
     * Callers pass only positive sizes, so the WRAP_CONTENT branch is a guard.
     */
    private int parseSize(final int size, final float scale) {
        // The cast truncates toward zero, so 50 at scale 1.5 gives 75, but 33 at 1.5 gives 49.
        return (int)(size > 0 ? size * scale : FrameLayout.LayoutParams.WRAP_CONTENT);
    }

    public float getScale() {
        return mScale;
    }

    /**
     * Each call reads the responses and the current scale again and builds a new params object.
     */
    public ViewGroup.LayoutParams resolveParameters() {
        return getLayoutParams();
    }

    /**
     * The value is stored as given. A scale of 0 makes every server size resolve to 0 pixels.
     */
    public void setScale(final float scale) {
        this.mScale = scale;
    }
}
