/*
 * Runs a view's creatives one after another until one is shown. execute polls the next element and
 * asks it for a controller. It wires that controller to the view, the lifecycle listener and the
 * ad listener, tells the component listener about the change, and starts it. The controller
 * reports back through mLcListener: a failure records the failed items and calls execute again for
 * the next element, while a success records them and stops advancing. When no element yields a
 * controller, the queue asks its listener to re-request the server. The failed-to-show collector,
 * custom network params and component listener must be set before execute, since they are
 * dereferenced without null checks.
 */
package com.rentavik.lib.component;

import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.persistance.ResponseSaver;
import com.rentavik.lib.ui.RentavikView;
import com.rentavik.lib.util.LoggerExt;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import junit.framework.Assert;

public final class ComponentQueue {

    /**
     * Callback for the queue's owner: componentChanged before each new controller starts,
     * scheduleRequest with an auto-refresh delay in milliseconds, and rerequestServer once the
     * queue runs dry.
     */
    public interface IQueueComponentListener {
        public void componentChanged(IAdaptorController controller);

        public void scheduleRequest(int millisec);

        public void rerequestServer();
    }

    /**
     * These keys name the entries of the parameter map handed to
     * ComponentQueueElement.getController, which reads them back by the same names.
     */
    public final static String CONTEXT = "context";
    public final static String ADVERTISE = "advertise";
    public final static String RESPONSE_SAVER = "responseSaver";
    public final static String TIME_TRACK_DATA = "timeTrackData";
    final RentavikView mRentavikView;
    final LinkedList<ComponentQueueElement> mQueueElements;
    final RequestData mFullRequestData;
    IQueueComponentListener mComponentQueueListener;
    IAdaptorController mCurrentComponentController;
    ComponentQueueElement mCurrentElement;
    ResponseSaver<ResponseBean> mResponseSaver;
    private static final String TAG = ComponentQueue.class.getSimpleName();
    private static final LoggerExt LOG = LoggerExt.getInstance();
    private IInternalRentavikAdListener mRentavikAdListener;
    private Map<String, Map<String, ?>> mCustomNetworkParams;
    /**
     * Null means interstitial mode was never set, in which case controllers keep their own mode.
     */
    private Boolean mIsInterstitial;
    private Map<String, String> mClientTargetingParams;
    private boolean mIsStopped;
    private TimeTrackData mTimeTrackData;
    /**
     * Supplied from outside through setFaildToShowCollector; the queue only adds to it and prints
     * it.
     */
    Set<FailedToShow> mFailedToShow;
    private final IAdaptorController.IComponentQueueLifecycleListener mLcListener =
            new IAdaptorController.IComponentQueueLifecycleListener() {

        private void handleFailedItems(List<FailedToShow> failedItems) {
            // A queue without a collector cannot record failures, so the listener path refuses to
            // continue.
            if (mFailedToShow == null) {
                throw new IllegalArgumentException("Cannot process queue without parent failed to show collector!");
            }
            if (!failedItems.isEmpty()) {
                mFailedToShow.addAll(failedItems);
            }
        }

        @Override
        public void failedToShow(List<FailedToShow> failedItems) {
            handleFailedItems(failedItems);
            LOG.logInfo(TAG, "Component was failed to show! Moving to next one...");
            printFailedToShowComponents();
            // Re-entering execute moves on to the next element; after stopQueue it does nothing.
            execute();
        }

        @Override
        public void successToshow(List<FailedToShow> failedItems) {
            handleFailedItems(failedItems);
            printUnshownComponents();
            printFailedToShowComponents();
            LOG.logInfo(TAG, "Component showing was tracked on server, stopping queue execution...");
        }

        @Override
        public void startAutorefreshByParam(int millisec) {
            // Forwarded unchanged to the owner's scheduleRequest.
            mComponentQueueListener.scheduleRequest(millisec);
        }
    };

    public ComponentQueue(
            Collection<ComponentQueueElement> queueElements,
            RequestData requestData, RentavikView parent,
            ResponseSaver<ResponseBean> saver) {

        // junit Assert throws AssertionFailedError here when any of these three arguments is null;
        // only the saver may be null.
        Assert.assertNotNull("Queue components can not be null!", queueElements);
        Assert.assertNotNull("Queue fullRequestData can not be null!", requestData);
        Assert.assertNotNull("Parent can not be null!", parent);
        mRentavikView = parent;
        mFullRequestData = requestData;
        // Copies the caller's elements into a new list, so polling never changes the caller's
        // collection.
        mQueueElements = new LinkedList<ComponentQueueElement>(queueElements);
        mResponseSaver = saver;
    }

    private void configureCurrentComponent() {
        // Runs after each new controller is obtained and before notifyComponentChange and start,
        // so the controller is wired up before it runs.
        mCurrentComponentController.setParent(mRentavikView);
        mCurrentComponentController.setLifeCycleListener(mLcListener);
        mCurrentComponentController.setBursltlyAdListener(mRentavikAdListener);
    }

    private Map<String, Object> createControllerParameters() {
        Map<String, Object> controllerParams = new HashMap<String, Object>(5);
        controllerParams.put(CONTEXT, mRentavikView.getContext());
        // Read from mCurrentElement, so this must run after the element is polled.
        controllerParams.put(ADVERTISE, mCurrentElement.getCreativeData());
        controllerParams.put(RESPONSE_SAVER, mResponseSaver);
        controllerParams.put(TIME_TRACK_DATA, mTimeTrackData);
        return controllerParams;
    }

    private IAdaptorController getController() {
        IAdaptorController result = null;
        // Elements are consumed as they are tried; a failed element is gone from the queue and
        // never retried.
        while ((mCurrentElement = mQueueElements.poll()) != null) {
            Map<String, Object> controllerParams = createControllerParameters();
            result = mCurrentElement.getController(controllerParams);
            if (result == null) {
                // The failure entry is keyed by the request's publisher and zone and the
                // creative's crid.
                mFailedToShow.add(new FailedToShow(
                        mFullRequestData.getPublisher(),
                        mFullRequestData.getZone(),
                        mCurrentElement.getCreativeData().getCrid()));
                LOG.logInfo(TAG, "{0} has been added to failed collector.", mCurrentElement);
            } else {
                String networkName = result.getNetworkName();
                // Looked up by the controller's network name; a network without an entry gets null
                // params.
                Map<String, ?> customNetworkParams = mCustomNetworkParams.get(networkName);
                result.setCustomNetworkParams(customNetworkParams);
                if (mIsInterstitial != null) {
                    result.setInterstitialMode(mIsInterstitial);
                }
                result.setClientTargetParams(mClientTargetingParams);
                // Stops at the first element that yields a controller; when the queue is
                // exhausted, the loop ends with result and mCurrentElement both null.
                break;
            }
        }
        return result;
    }

    private void notifyComponentChange() {
        if (mComponentQueueListener != null) {
            mComponentQueueListener.componentChanged(mCurrentComponentController);
        }
    }

    public void execute() {
        LOG.logInfo(TAG, "Executing main queue...");
        // A stopped queue ignores every later execute, including the ones triggered by failure
        // callbacks.
        if (!mIsStopped) {
            mCurrentComponentController = getController();
            if (mCurrentComponentController != null) {
                configureCurrentComponent();
                notifyComponentChange();
                mCurrentComponentController.start();
            } else {
                LOG.logInfo(TAG, "No more components in queue.");
                // Unlike notifyComponentChange, this path needs the component listener to be set.
                mComponentQueueListener.rerequestServer();
            }
        } else {
            LOG.logInfo(TAG, "Queue was stopped.");
        }
    }

    IAdaptorController getCurrentComponent() {
        return mCurrentComponentController;
    }

    public Set<FailedToShow> getFaildToShowCollector() {
        return mFailedToShow;
    }

    public TimeTrackData getTimeTrackData() {
        return mTimeTrackData;
    }

    void printFailedToShowComponents() {
        if (!mFailedToShow.isEmpty()) {
            StringBuilder buf = new StringBuilder();
            for (FailedToShow item: mFailedToShow) {
                buf.append(item.toString()).append("\n");
            }
            LOG.logInfo(TAG, "Failed to show components are: {0}", buf.toString());
        }
    }

    void printUnshownComponents() {
        // After a success, any element still here was never polled.
        if (!mQueueElements.isEmpty()) {
            StringBuilder buf = new StringBuilder();
            for (ComponentQueueElement elem: mQueueElements) {
                buf.append(elem.toString());
            }
            LOG.logInfo(TAG,
                    "Components that were not shown because one of them had been already shown successfully: {0}",
                    buf);
        } else {
            LOG.logInfo(TAG, "All advertise components were handled.");
        }
    }

    public void setRentavikAdListener(IInternalRentavikAdListener adListener) {
        mRentavikAdListener = adListener;
    }

    public void setComponentChangeListener(IQueueComponentListener componentQueueListener) {
        mComponentQueueListener = componentQueueListener;
    }

    public void setCustomNetworkParams(Map<String, Map<String, ?>> customNetworkParams) {
        mCustomNetworkParams = customNetworkParams;
    }

    public void setExplicitParams(Map<String, String> explicitParams) {
        mClientTargetingParams = explicitParams;
    }

    public void setFaildToShowCollector(Set<FailedToShow> collector) {
        mFailedToShow = collector;
        LOG.logInfo(TAG, "New failed to show items collector was set");
    }

    public void setInterstitialMode(boolean isInterstitial) {
        mIsInterstitial = isInterstitial;
    }

    public void setTimeTrackData(TimeTrackData timeTrackData) {
        mTimeTrackData = timeTrackData;
    }

    public void stopQueue() {
        // The flag is set before the current controller is stopped, so a failure callback arriving
        // afterwards finds the queue stopped and empty and starts nothing.
        mIsStopped = true;
        mQueueElements.clear();
        if (mCurrentComponentController != null) {
            mCurrentComponentController.stop();
        }
    }
}
