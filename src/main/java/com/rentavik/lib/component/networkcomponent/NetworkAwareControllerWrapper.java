/*
 * Decorates another IAdaptorController. Every method except start forwards unchanged to the
 * wrapped controller. start first asks RequestManager.isOnline: when online it delegates; when
 * offline it logs a warning and reports failedToDisplayAds through the ad listener held by the
 * wrapped controller, whose start is then never called. toString also delegates, so logs show the
 * inner controller rather than the wrapper.
 */
package com.rentavik.lib.component.networkcomponent;

import com.rentavik.lib.component.IAdaptorController;
import com.rentavik.lib.component.IRentavikAdaptor;
import com.rentavik.lib.component.IInternalRentavikAdListener;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.request.RequestManager;
import com.rentavik.lib.persistance.ResponseSaver;
import com.rentavik.lib.ui.RentavikView;
import com.rentavik.lib.util.LoggerExt;

import java.util.Map;

/**
 * Checks if there's a network connection available and either starts
 * or fails life cycle based on this presence
 */
public final class NetworkAwareControllerWrapper implements IAdaptorController {
	final static String COMPONENT_NAME = "rentavik";
    private final static LoggerExt LOG = LoggerExt.getInstance();
	/**
	 * Set once in the constructor and never replaced; all state lives in this controller, not in
	 * the wrapper.
	 */
	private IAdaptorController mController;

	/**
	 * @param controller
	 */
	public NetworkAwareControllerWrapper(IAdaptorController controller) {
		this.mController = controller;
	}

	@Override
	public void click() {
		this.mController.click();
	}

	@Override
	public void destroy() {
		this.mController.destroy();
	}

	@Override
	public IRentavikAdaptor getAdaptor() {
		return this.mController.getAdaptor();
	}

	/**
	 * The listener is stored in the wrapped controller, so setting it through either object gives
	 * the same result.
	 */
	@Override
	public IInternalRentavikAdListener getBursltlyAdListener() {
		return this.mController.getBursltlyAdListener();
	}

	@Override
	public ResponseBean.ResponseData getCurrentAdData() {
		return this.mController.getCurrentAdData();
	}

	@Override
	public String getNetworkName() {
		return this.mController.getNetworkName();
	}

	@Override
	public String getViewId() {
		return this.mController.getViewId();
	}

	@Override
	public void hideComponent() {
		this.mController.hideComponent();
	}

	@Override
	public boolean isPrefetchRequest() {
		return this.mController.isPrefetchRequest();
	}

	@Override
	public void pause() {
		this.mController.pause();
	}

	@Override
	public void resume() {
		this.mController.resume();
	}

	@Override
	public void setBursltlyAdListener(IInternalRentavikAdListener listener) {
		this.mController.setBursltlyAdListener(listener);
	}

	@Override
	public void setClientTargetParams(Map<String, String> clientTargetingParams) {
		this.mController.setClientTargetParams(clientTargetingParams);
	}

	@Override
	public void setCustomNetworkParams(Map<String, ?> customParams) {
		this.mController.setCustomNetworkParams(customParams);
	}

	@Override
	public void setInterstitialMode(boolean modeOn) {
		this.mController.setInterstitialMode(modeOn);
	}

	@Override
	public void setLifeCycleListener(IAdaptorController.IComponentQueueLifecycleListener listener) {
		this.mController.setLifeCycleListener(listener);
	}

	@Override
	public void setParent(RentavikView parent) {
		this.mController.setParent(parent);
	}

	@Override
	public void setPrefetchedRequest(boolean isPrefetchRequest) {
		this.mController.setPrefetchedRequest(isPrefetchRequest);
	}

	@Override
	public void setResponseSaver(ResponseSaver<ResponseBean> responseSaver) {
		this.mController.setResponseSaver(responseSaver);
	}

	@Override
	public void showComponent() {
		this.mController.showComponent();
	}

	@Override
	public void showPrecachedAd() {
		this.mController.showPrecachedAd();
	}

	/**
	 * The connectivity check runs on every start call, so a controller started again after going
	 * offline fails at that point instead of starting.
	 */
	@Override
	public void start() {
		if (RequestManager.isOnline()) {
			// Only reached when online; the wrapped controller does its own lifecycle from here.
			this.mController.start();
		} else {
			LOG.logWarning("Network-aware wrapper",
				"No network connection available. Can not start component lifecycle.");
			// The offline path reports failure only to the ad listener; the wrapped controller is
			// not started, so anything it would report from start does not happen.
			getBursltlyAdListener().failedToDisplayAds();
		}
	}

	@Override
	public void stop() {
		this.mController.stop();
	}

	@Override
	public String toString() {
		// Delegating keeps the wrapper out of log output.
		return this.mController.toString();
	}
}
