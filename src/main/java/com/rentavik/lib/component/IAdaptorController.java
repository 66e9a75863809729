/*
 * Contract between a component queue and the controller wrapping one ad adaptor. It covers
 * lifecycle calls, showing and hiding, click forwarding, precached ad display, and configuration
 * through listeners, parameter maps and a response saver. The nested listener reports outcomes
 * back to the queue as lists of FailedToShow records. It can also ask the queue to start
 * autorefresh at a given interval.
 */
package com.rentavik.lib.component;

import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.persistance.ResponseSaver;
import com.rentavik.lib.ui.RentavikView;

import java.util.List;
import java.util.Map;

/**
 * Controller for Rentavik Adaptors. Provide information and operations
 * to Rentavik Adaptors.
 *
 */
public interface IAdaptorController {

    void click();

    void destroy();

    IRentavikAdaptor getAdaptor();

    IInternalRentavikAdListener getBursltlyAdListener();

    ResponseBean.ResponseData getCurrentAdData();

    String getNetworkName();

    String getViewId();

    void hideComponent();

    boolean isPrefetchRequest();

    void pause();

    void resume();

    void setBursltlyAdListener(IInternalRentavikAdListener rentavikAdListener);

    void setClientTargetParams(Map<String, String> params);

    void setCustomNetworkParams(Map<String, ?> params);

    void setInterstitialMode(boolean enabled);

    void setLifeCycleListener(IComponentQueueLifecycleListener lifecycleListener);

    void setParent(RentavikView viewParent);

    void setPrefetchedRequest(boolean isPrefetch);

    void setResponseSaver(ResponseSaver<ResponseBean> requestSaver);

    void showComponent();

    void showPrecachedAd();

    void start();

    void stop();

    /**
     * Interface to notify parent queue about component states.
     */
    interface IComponentQueueLifecycleListener {

        void failedToShow(List<FailedToShow> failedToShowList);

        void startAutorefreshByParam(int timeInterval);

        /**
         * Successful shows are reported with the same FailedToShow record type used for failures.
         */
        void successToshow(List<FailedToShow> successToShowList);
    }
}
