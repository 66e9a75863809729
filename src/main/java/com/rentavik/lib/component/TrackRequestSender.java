/*
 * Sends server tracking calls for the ad currently held by an AdaptorController. onShow fills the
 * controller's show-request bean from the current state's request data, creative data and cookie,
 * sends it, then fires each pixel url. onClick fills the click-request bean with a new id, click
 * data, destination url, cookie, device id and app user id, then fires the creative's cbca urls.
 * Both read the controller's state at call time. setRentavikViewId should run once the view id and
 * network name are known so that logs and callbacks carry a tag. Responses come back through
 * callbacks that hold the controller only weakly.
 */
package com.rentavik.lib.component;

import com.rentavik.lib.constants.UriConstants;
import com.rentavik.lib.feature.FeatureFactory;
import com.rentavik.lib.feature.currency.ICurrencyManager;
import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.beans.TrackClickRequest;
import com.rentavik.lib.network.beans.TrackClickResult;
import com.rentavik.lib.network.beans.TrackShowRequest;
import com.rentavik.lib.network.beans.cookie.CookieManager;
import com.rentavik.lib.network.request.AbortableAsyncTask;
import com.rentavik.lib.network.request.DefaultRequestCallback;
import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.util.LoggerExt;
import com.rentavik.lib.util.Utils;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

class TrackRequestSender {

    private static final LoggerExt LOG = LoggerExt.getInstance();
    /**
     * Stays null until setRentavikViewId is called, so logs written before that use a null tag.
     */
    private String mTag;

    /**
     * Supplies current state, the reusable request beans, context, view id and network name. It is
     * held strongly here, unlike in the response callbacks.
     */
    private AdaptorController mController;

    public TrackRequestSender(final AdaptorController controller) {
        mController = controller;
    }

    private void doClickTrack(final String clickDestUrl) {
        final ComponentState currentState = mController.getCurrentState();

        // With no state a warning is logged; with a state lacking creative data or a full response
        // an error is logged. In both cases neither the click request nor the cbca urls are sent.
        if (currentState != null) {
            final ResponseBean.ResponseData data = currentState.getResponseData();
            final ResponseBean fullResponse = currentState.getFullResponse();

            if (data != null && fullResponse != null) {
                final String trId = Utils.generateUID();
                // The bean belongs to the controller and is filled in place on each click. Every
                // field set here is reassigned each time, including a null destination when called
                // through onClick().
                final TrackClickRequest.Request trackClickRequest = mController.getTrackClickRequest().getData();
                trackClickRequest.setId(trId);
                trackClickRequest.setEncData(data.getClkData());
                trackClickRequest.setClickDestUrl(clickDestUrl);
                trackClickRequest.setCookie(fullResponse.getCookie());
                trackClickRequest.setDeviceID(Utils.getDeviceId(mController.getContext()));
                setAppUserId(trackClickRequest);

                // The click track is queued before the external urls. The returned task is not
                // kept.
                executeTrackClickRequest(mController.getTrackClickRequest());
                
                sendExternalUrlsTrack(data);
            } else {
                LOG.logError(mTag, "No current data! Can not track click request!");
            }
        } else {
            LOG.logWarning(mTag, "Can not track click. No current data.");
        }
    }

    /**
     * Posts to the single-track-click uri and parses the answer as TrackClickResult. The callback
     * captures mTag as it is now, so a later tag change does not reach requests already sent.
     */
    private AbortableAsyncTask<TrackClickResult> executeTrackClickRequest(
            final TrackClickRequest request) {
        return RequestManager.makeAdRequest(new RequestManager.RequestDataObject(
                UriConstants.SINGLE_TRACK_CLICK_URI, request, mController.getViewId(),
                new ClickComponentRequestCallback(mController, mTag), TrackClickResult.class),
                false);
    }

    private AbortableAsyncTask<String> executeTrackShowRequest(final TrackShowRequest request) {
        return RequestManager.makeAdRequest(new RequestManager.RequestDataObject(
                UriConstants.SINGLE_TRACK_URI, request, mController.getViewId(),
                new ShowComponentRequestCallback(mController, mTag),String.class), false);
    }

    /**
     * Sends track event request on every url from cbca param in ResponseData.
     *
     * @param data
     *            ResponseData instance
     */
    private void sendExternalUrlsTrack(final ResponseBean.ResponseData data) {
        // Each cbca url is passed on as-is; nothing is sent when the array is null or empty.
        final String[] cbcaUrls = data.getCbca();

        if (cbcaUrls != null && cbcaUrls.length > 0) {
            for (final String url : cbcaUrls) {
                RequestManager.makeTrackEventRequest(url, mController.getViewId());
            }
        }
    }

    /**
     * Sends track event request on every non-empty url
     *
     * @param urls urls array
     */
    private void sendPixelsShowRequest(final String[] urls) {
        final String viewId = mController.getViewId();

        // Null and empty entries are skipped, and the rest are sent with the same view id.
        for (final String url : urls) {
            if (url != null && !"".equals(url)) {
                RequestManager.makeTrackEventRequest(url, viewId);
            }
        }
    }

    /**
     * Starting from an empty string keeps the user id non-null. It is replaced only when a
     * currency feature exists and returns a non-null id.
     */
    private void setAppUserId(final TrackClickRequest.Request request) {
        request.setAppUserId("");
        final ICurrencyManager currencyFeature = FeatureFactory.getCurrencyFeature();

        if (currencyFeature != null) {
            final String userId = currencyFeature.getUserId();

            if (userId != null) {
                request.setAppUserId(userId);
            }
        }
    }

    void onClick() {
        doClickTrack(null);
    }

    void onClick(final String clickDestUrl) {
        doClickTrack(clickDestUrl);
    }

    void onShow() {
        // Nothing is tracked for prefetch requests.
        if (!mController.mIsPrefetchRequest) {
            final ComponentState currentState = mController.getCurrentState();

            if (currentState != null) {
                final ResponseBean.ResponseData data = currentState.getResponseData();
                final ResponseBean fullResponse = currentState.getFullResponse();
                final RequestData requestData = currentState.getRequestData();

                // Publisher, zone and failed rvcr are written before the data check, and
                // requestData is used without a null check, so the state must carry request data.
                // If creative data or the full response is missing, the bean keeps these values
                // but nothing is sent.
                final TrackShowRequest.Request trackShowRequest = mController.mTrackShowRequest.getData();
                trackShowRequest.setPublisher(requestData.getPublisher());
                trackShowRequest.setZone(requestData.getZone());
                trackShowRequest.setFailedCR(requestData.getRvCR());

                if (data != null && fullResponse != null) {
                    trackShowRequest.setEncData(data.getiTrkData());
                    trackShowRequest.setCookie(fullResponse.getCookie());

                    executeTrackShowRequest(mController.mTrackShowRequest);
                    
                    // Pixel urls are fired only after the show track request has been queued.
                    final String[] trkurls = data.getValidCbiArray();
                    
                    if (trkurls != null && trkurls.length > 0) {
                        sendPixelsShowRequest(trkurls);
                    }
                } else {
                    LOG.logError(mTag, "No current data! Can not track show request!");
                }
            }
        }
    }

    void setRentavikViewId() {
        // For example, view id "v1" with network "admob" gives the tag "v1 track request sender ->
        // admob".
        mTag = mController.getViewId() + " track request sender -> " + mController.mNetworkName;
    }

    /**
     * Callback called on click track request.
     * */
    private static class ClickComponentRequestCallback extends DefaultRequestCallback<TrackClickResult> {

        private final String mLogTag;
        private final Reference<AdaptorController> mComponent;

        /**
         * The weak reference lets the controller be collected while a request is pending. In that
         * case a successful response does nothing.
         */
        ClickComponentRequestCallback(final AdaptorController controller, final String tag) {
            mLogTag = tag;
            mComponent = new WeakReference<AdaptorController>(controller);
        }

        @Override
        public void onFailUi(final TrackClickResult result) {
            LOG.logInfo(mLogTag, "Click track response is not valid.");
        }

        @Override
        public void onSuccessUi(final TrackClickResult result) {
            final AdaptorController controller = mComponent.get();
            if (controller != null) {
                // Cookies from the response are stored before the controller's post-click handling
                // runs.
                CookieManager.saveCookies(result.getCookie());
                controller.defaultPostClickCallback(result);
                LOG.logInfo(mLogTag, "Click tracked.");
            }
        }

        @Override
        public void preExecute() {
            LOG.logInfo(mLogTag, "Tracking advertise click...");
        }
    }

    /**
     * Callback called on show track request.
     * */
    private static class ShowComponentRequestCallback extends DefaultRequestCallback<String> {

        private final String mLogTag;
        private final Reference<AdaptorController> mComponent;

        ShowComponentRequestCallback(final AdaptorController controller, final String tag) {
            mLogTag = tag;
            mComponent = new WeakReference<AdaptorController>(controller);
        }

        @Override
        public void onFailUi(final String result) {
            LOG.logError(mLogTag, "Error tracking show. Track result is null");
        }

        @Override
        public void onSuccessUi(final String result) {
            final AdaptorController controller = mComponent.get();
            if (controller != null) {
                // Boolean.parseBoolean counts only "true", ignoring case, as success; any other
                // body, including null, takes the not-tracked branch. Either way the result is
                // only logged.
                final boolean success = Boolean.parseBoolean(result);
                if (success) {
                    LOG.logInfo(mLogTag,
                            "Showing advertise successfully tracked on server. Track result: {0}",
                            result);
                } else {
                    LOG.logInfo(mLogTag,
                            "Showing advertise wasn't tracked on server. Track result: {0}",
                            result);
                }
            }
        }
    }
}
