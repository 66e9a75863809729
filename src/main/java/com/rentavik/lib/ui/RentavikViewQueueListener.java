package com.rentavik.lib.ui;

import com.rentavik.lib.component.ComponentQueue;
import com.rentavik.lib.component.IAdaptorController;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * This one is listener for scheduled {@link IAdaptorController} request.
 * 
 * 
 */
final class RentavikViewQueueListener implements ComponentQueue.IQueueComponentListener {
	/**
	 * View to be managed.
	 */
	private final Reference<RentavikView> mBview;

	private final boolean mPrecacheRequest;

	/**
	 * Inits listener with view to be processed.
	 * 
	 * @param bview
	 *            View to be processed.
	 */
	RentavikViewQueueListener(RentavikView bview) {
		mBview = new WeakReference<RentavikView>(bview);
		mPrecacheRequest = bview.isPrecacheRequest();
	}

	@Override
	public void componentChanged(IAdaptorController aController) {
		final RentavikView bview = mBview.get();
		if (bview != null) {
			aController.setPrefetchedRequest(mPrecacheRequest);
			bview.setActiveController(aController);
		}
	}

	@Override
	public void rerequestServer() {
		final RentavikView bview = mBview.get();
		if (bview != null && !bview.isDestroyed()) {
			bview.restartRequest(mPrecacheRequest);
		}
	}

	@Override
	public void scheduleRequest(int refreshInterval) {
		final RentavikView bview = mBview.get();
		if (bview != null && !bview.isDestroyed()) {
			// seconds to milliseconds
			bview.setServerSideRefreshInterval(refreshInterval * 1000);
		}
	}

}
