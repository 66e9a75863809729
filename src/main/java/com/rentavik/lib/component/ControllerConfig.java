/*
 * Holds the inputs needed to build an adaptor controller: context, adaptor, creative data, full
 * response, factory, response saver, timing data, view id and request data. Each value is set
 * through a package-private setter and returned as-is by the matching getter. Nothing is
 * validated, so any field that was never set reads back as null. The response saver is stored with
 * its element type erased to Serializable and cast back when it is read.
 */
package com.rentavik.lib.component;

import android.content.Context;

import com.rentavik.lib.feature.networks.IAdaptorFactory;
import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.persistance.ResponseSaver;

import java.io.Serializable;

/**
 * Special config for creating {@link AdaptorController} objects.
 *
 */
class ControllerConfig {

    private Context mContext;

    private IRentavikAdaptor mAdaptor;

    private ResponseBean.ResponseData mCreativeData;

    private ResponseBean mResponseBean;

    private IAdaptorFactory mFactory;

    private ResponseSaver<Serializable> mResponseSaver;

    private TimeTrackData mTimeTrackData;

    private String mRentavikViewId;

    private RequestData mRequestData;

    IRentavikAdaptor getAdaptor() {
        return mAdaptor;
    }

    String getRentavikViewId() {
        return mRentavikViewId;
    }

    Context getContext() {
        return mContext;
    }

    ResponseBean.ResponseData getCreativeData() {
        return mCreativeData;
    }

    IAdaptorFactory getFactory() {
        return mFactory;
    }
    
    RequestData getRequestData() {
        return mRequestData;
    }

    ResponseBean getResponseBean() {
        return mResponseBean;
    }

    /**
     * The double cast through the raw ResponseSaver lets a caller receive a saver of any
     * Serializable type. The cast is unchecked, so callers must ask for the same element type that
     * was passed to setResponseSaver; otherwise the mismatch only shows up later, where an element
     * is used as that type.
     */
    @SuppressWarnings("unchecked")
    <T extends Serializable> ResponseSaver<T> getResponseSaver() {
        return (ResponseSaver<T>)(ResponseSaver)mResponseSaver;
    }

    TimeTrackData getTimeTrackData() {
        return mTimeTrackData;
    }
    
    void setAdaptor(IRentavikAdaptor adaptor) {
        mAdaptor = adaptor;
    }

    void setRentavikViewId(String rentavikViewId) {
        mRentavikViewId = rentavikViewId;
    }

    void setContext(Context context) {
        mContext = context;
    }

    void setCreativeData(ResponseBean.ResponseData creativeData) {
        mCreativeData = creativeData;
    }

    void setFactory(IAdaptorFactory factory) {
        mFactory = factory;
    }

    void setRequestData(RequestData requestData) {
        mRequestData = requestData;
    }
    
    void setResponseBean(ResponseBean responseBean) {
        mResponseBean = responseBean;
    }

    /**
     * Widens the saver to ResponseSaver<Serializable> through the raw type so one field can hold a
     * saver of any element type; getResponseSaver reverses this cast.
     */
    @SuppressWarnings("unchecked")
    <T extends Serializable> void setResponseSaver(ResponseSaver<T> responseSaver) {
        mResponseSaver = (ResponseSaver<Serializable>)(ResponseSaver)responseSaver;
    }

    void setTimeTrackData(TimeTrackData timeTrackData) {
        mTimeTrackData = timeTrackData;
    }
}
