/*
 * Describes one creative waiting in the queue and builds the controller that shows it.
 * getController needs a context in its parameter map. It first has tryToCreateAdaptor fetch a
 * factory from AdaptorFactoryCache by factory class name and factory id, store it in mFactory and
 * create an adaptor. It then builds a ControllerConfig from the element's stored creative,
 * response and request plus that factory, and wraps the resulting controller in
 * NetworkAwareControllerWrapper. Subclasses can change the controller type by overriding
 * createAdaptorController. Any missing piece makes getController return null.
 */
package com.rentavik.lib.component;

import android.content.Context;

import com.rentavik.lib.component.networkcomponent.NetworkAwareControllerWrapper;
import com.rentavik.lib.feature.networks.IAdaptorFactory;
import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.beans.ResponseBean.ResponseData;
import com.rentavik.lib.persistance.ResponseSaver;
import com.rentavik.lib.util.LoggerExt;

import java.util.HashMap;
import java.util.Map;

public class ComponentQueueElement {

    private static final LoggerExt LOG = LoggerExt.getInstance();
    private static final String TAG = ComponentQueueElement.class.getSimpleName();
    private static final String VIEW_ID_KEY = "viewId";
    private static final String ADAPTOR_NAME_KEY = "adaptorName";
    private static final String CONTEXT_KEY = "context";
    private ResponseData mCreativeData;
    private RequestData mFullRequest;
    private ResponseBean mFullResponse;
    private final String mRentavikViewId;
    private final String mAdaptorName;
    private final String mFactoryClassName;
    private String mFactoryId;
    private IAdaptorFactory mFactory;

    ComponentQueueElement(String viewId, String adaptorName, String factoryClassName) {
        mRentavikViewId = viewId;
        mAdaptorName = adaptorName;
        mFactoryClassName = factoryClassName;
        // Defaults to the adaptor name. Rentavik elements replace it with "rentavik" through
        // setFactoryId.
        mFactoryId = mAdaptorName;
    }

    /**
     * Hook for subclasses; the Rentavik element returns its own controller type here.
     */
    protected AdaptorController createAdaptorController(ControllerConfig config) {
        return new AdaptorController(config);
    }

    protected ControllerConfig createControllerConfig(Context ctx,
            IRentavikAdaptor adaptor, Map<String, ?> initParams) {
        ControllerConfig result = new ControllerConfig();
        result.setAdaptor(adaptor);
        result.setContext(ctx);
        result.setCreativeData(mCreativeData);
        result.setResponseBean(mFullResponse);
        result.setRequestData(mFullRequest);
        result.setRentavikViewId(mRentavikViewId);
        // mFactory is set by tryToCreateAdaptor, so this must run after it.
        result.setFactory(mFactory);
        Object responseSaver = initParams.get(ComponentQueue.RESPONSE_SAVER);
        // The saver and the time-track data are copied only when present with the expected type;
        // otherwise the config leaves them unset.
        if (responseSaver instanceof ResponseSaver) {
            result.setResponseSaver((ResponseSaver<ResponseBean>) responseSaver);
        }
        Object trackData = initParams.get(ComponentQueue.TIME_TRACK_DATA);
        if (trackData instanceof TimeTrackData) {
            result.setTimeTrackData((TimeTrackData) trackData);
        }
        return result;
    }

    /**
     * Three entries are passed to the factory's createAdaptor; ctx stays an Object here and is
     * cast to Context only when the config is built.
     */
    protected Map<String, Object> createFactoryParameters(Object ctx) {
        Map<String, Object> result = new HashMap<String, Object>(4);
        result.put(CONTEXT_KEY, ctx);
        result.put(VIEW_ID_KEY, mRentavikViewId);
        result.put(ADAPTOR_NAME_KEY, mAdaptorName);
        return result;
    }

    IAdaptorController getController(Map<String, ?> initParams) {
        // Without a context entry no factory is looked up and the element yields null, which the
        // queue records as failed to show.
        if ((initParams != null) && (initParams.get(ComponentQueue.CONTEXT) != null)) {
            Object ctx = initParams.get(ComponentQueue.CONTEXT);
            IRentavikAdaptor adaptor =
                    tryToCreateAdaptor(initParams, ctx);
            if (adaptor != null) {
                AdaptorController controller = createAdaptorController(
                        createControllerConfig((Context) ctx, adaptor, initParams));
                return new NetworkAwareControllerWrapper(controller);
            }
        }
        return null;
    }

    ResponseData getCreativeData() {
        return mCreativeData;
    }

    String getFactoryId() {
        return mFactoryId;
    }

    RequestData getFullRequest() {
        return mFullRequest;
    }

    void setCreativeData(ResponseData creativeData) {
        mCreativeData = creativeData;
    }

    void setFactoryId(String factoryId) {
        this.mFactoryId = factoryId;
    }

    void setFullRequest(RequestData fullRequest) {
        mFullRequest = fullRequest;
    }

    void setFullResponse(ResponseBean fullResponse) {
        mFullResponse = fullResponse;
    }

    @Override
    public String toString() {
        return "QueueElement for " + mAdaptorName;
    }

    IRentavikAdaptor tryToCreateAdaptor(Map<String, ?> initParams, Object ctx) {
        IRentavikAdaptor result = null;
        // Overwrites mFactory on every call, with null when the cache returns no factory.
        mFactory = AdaptorFactoryCache.getFactory(mFactoryClassName,
                mFactoryId, initParams);
        if (mFactory != null) {
            Map<String, Object> adaptorParameters =
                    createFactoryParameters(ctx);
            LOG.logDebug(TAG, "Creating adaptor...");
            IRentavikAdaptor adaptor = mFactory.createAdaptor(adaptorParameters);
            if (adaptor != null) {
                // The adaptor is wrapped together with its factory; a null adaptor leaves the
                // result null.
                result = new AdaptorWrapper(adaptor, mFactory);
            }
        }
        return result;
    }
}
