/*
 * Handles an MRAID expand request for an MraidView. setUpEvent stores the view and an optional URL
 * and decides whether the event applies, then parsed checks the bridge state before
 * handleExpandResizeStates runs. Without a URL the current view is shown in an expanded overlay;
 * with a URL a second MraidView is shown in an overlay while a ContentLoaderWebView fetches the
 * content. Loader callbacks either fill or close that second view, and closing its overlay returns
 * the original view to the default state and releases both helper views, as cleanUp also does.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;

import com.rentavik.lib.component.networkcomponent.rentavik.OverlayContainer;
import com.rentavik.lib.util.LoggerExt;

class ExpandEvent extends AbstractParseParamsEvent<ExpandAndOrientationProperties>
        implements OverlayContainer.IOverlayListener,
        ContentLoaderWebView.IWebContentLoadedListener {
    static final LoggerExt LOG = LoggerExt.getInstance();
    static final String TAG = ExpandEvent.class.getSimpleName();
    static final int EVENT_ID = 3;
    static final String STATE = "state";
    private MraidView mView;
    private MraidView mSecondPartView;
    private ContentLoaderWebView mLoaderView;
    private String mUrl;

    protected ExpandEvent() {
        super(ExpandAndOrientationProperties.class);
    }

    private void handleExpandResizeStates(ExpandAndOrientationProperties props,
            Context context) {

        // Acts only when the view is not already expanded, so a repeated expand leaves state and
        // listeners untouched.
        if (mView.mViewState.getState() != MraidBridgeState.EXPANDED) {
            // Any overlay already open on the view is hidden and cleared first, so the new
            // expanded overlay replaces it instead of stacking on top.
            OverlayContainer openedOverlay = mView.getOpenedOverlay();
            if (openedOverlay != null) {
                openedOverlay.hideOverlayed();
                mView.setOpenedOverlay(null);
            }
            if (mUrl == null) {
                MraidExpandedView<MraidView> expView = new MraidExpandedView<MraidView>(
                        mView);
                expView.setExpandedProperties(props);
                expView.showOverlayed();
                mView.setOpenedOverlay(expView);
            } else {
                //open secondary window.
                mLoaderView = new ContentLoaderWebView(context);
                // The listener is set before loading starts so that onLoad or onFailedToLoad reach
                // this event.
                mLoaderView.setContentLoaderListener(this);
                mLoaderView.loadUrl(mUrl);

                mSecondPartView = new MraidView(context);
                mSecondPartView.showLoadingBar();
                mSecondPartView.mViewState.setAfterLoadingStateMask(4);
                MraidExpandedView<MraidView> expViewFake = new MraidExpandedView<MraidView>(
                        mSecondPartView);
                // Only this second-part overlay reports back to the event, so onCloseOverlay runs
                // only on the URL path.
                expViewFake.setOverlayListener(this);
                expViewFake.setExpandedProperties(props);
                expViewFake.showOverlayed();
                mSecondPartView.setOpenedOverlay(expViewFake);
            }
            // The page receives the "expanded" state change and the host listener gets onExpand
            // before the bridge state itself is updated.
            mView.fireSimpleChangeEvent(STATE, MraidBridgeState.EXPANDED
                    .name().toLowerCase());
            // Expand callback
            if (mView.mRichMediaListener != null) {
                mView.mRichMediaListener.onExpand();
            }
            mView.mViewState.setState(MraidBridgeState.EXPANDED);
        }
    }

    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    protected void cleanUp() {
        super.cleanUp();
        if (mSecondPartView != null) {
            // onPause is called only on Honeycomb or later, matching the TargetApi annotation;
            // destroy runs at every level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                mSecondPartView.onPause();
            }
            mSecondPartView.destroy();
            mSecondPartView = null;
        }
        
        if (mLoaderView != null) {
            mLoaderView.cancelLoading();
            mLoaderView.destroy();
            mLoaderView = null;
        }
    }

    @Override
    public void onCloseOverlay() {
        // The whole teardown is wrapped so that any failure is logged instead of thrown back to
        // the overlay.
        try {
            mView.mViewState.setState(MraidBridgeState.DEFAULT);
            mView.fireSimpleChangeEvent(STATE, MraidBridgeState.DEFAULT.name()
                    .toLowerCase());
            mSecondPartView.destroy();
            mSecondPartView = null;
            if (mLoaderView != null) {
                mLoaderView.cancelLoading();
                mLoaderView.destroy();
            }
            mLoaderView = null;
        } catch (Exception e) {
            LOG.logThrowable(TAG, e);
        }
    }

    @Override
    public void onFailedToLoad() {
        mView.fireErrorEvent("expand",
                "Can not open provided url as MRAID script. Collapsing.");
        mSecondPartView.close();
    }

    @Override
    public void onLoad(String data) {
        // The fetched text becomes the second view's HTML, with a null base URL and "utf8"
        // encoding; the loader is single-use, so it is destroyed once its data is delivered.
        mSecondPartView.loadDataWithBaseURL(null, data, null, "utf8", null);
        mLoaderView.destroy();
        mLoaderView = null;
    }

    @Override
    public void onShowOverlay() {
        //no op
    }

    @Override
    public void parsed(ExpandAndOrientationProperties data) {
        // Null properties are ignored, and only the DEFAULT and RESIZED states lead to an expand.
        if (data != null) {
            switch (mView.mViewState.getState()) {
                case DEFAULT:
                case RESIZED:
                    handleExpandResizeStates(data, mView.getContext());
                    break;
                case LOADING:
                case HIDDEN:
                case EXPANDED:
                default:
                    //do nothing
            }
        }
    }

    @Override
    protected boolean setUpEvent(MraidView view, Object[] args) {
        mView = view;
        // args[1] is cast to String; null means the current content expands in place. The event is
        // rejected for interstitial views and views that are already expanded.
        mUrl = (String) args[1];
        return !view.isInterstitial() && view.mViewState.getState() != MraidBridgeState.EXPANDED;
    }

}
