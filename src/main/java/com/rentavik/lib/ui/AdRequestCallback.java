package com.rentavik.lib.ui;

import com.rentavik.lib.component.ComponentFactory;
import com.rentavik.lib.component.ComponentQueueElement;
import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.request.DefaultRequestCallback;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Receives the server's answer to a view's ad request. The creatives are turned into queue
 * elements on the worker thread and the view's queue starts on the UI thread; a failed or
 * unsent request is reported to the view as no fill.
 */
final class AdRequestCallback extends DefaultRequestCallback<ResponseBean> {

    private final Reference<RentavikView> mView;

    private final RequestData mRequestData;

    private volatile Collection<ComponentQueueElement> mElements;

    AdRequestCallback(final RentavikView view) {
        mView = new WeakReference<RentavikView>(view);
        mRequestData = view.getRequestData();
    }

    @Override
    public void onSuccessInBackground(final ResponseBean response) {
        final RentavikView view = mView.get();
        if (view != null) {
            mElements = ComponentFactory.getComponents(view.getContext(), view.getRentavikViewId(),
                    response, mRequestData);
        }
    }

    @Override
    public void onSuccessUi(final ResponseBean response) {
        final RentavikView view = mView.get();
        if (view != null && mElements != null) {
            final Map<String, String> clientTargeting = view.getClientTargetParams();
            final Map<String, String> targeting = clientTargeting != null
                    ? new HashMap<String, String>(clientTargeting) : new HashMap<String, String>();
            view.startMainQueue(mElements, mRequestData, targeting, response.isAutoClick());
        }
    }

    @Override
    public void onFailUi(final ResponseBean response) {
        fail();
    }

    @Override
    public void onNoConnection() {
        fail();
    }

    private void fail() {
        final RentavikView view = mView.get();
        if (view != null && !view.isDestroyed()) {
            view.mInnerWrapper.failedToDisplayAds();
        }
    }
}
