/*
 * Holds the three objects that describe the component being shown: the whole server response, the
 * creative's own data and the request that produced it.
 */
package com.rentavik.lib.component;

import com.rentavik.lib.network.beans.RequestData;
import com.rentavik.lib.network.beans.ResponseBean;
import com.rentavik.lib.network.beans.ResponseBean.ResponseData;

/**
 * Contains information about current state of shown component
 *
 */
public final class ComponentState {

    private ResponseBean mFullResponse;
    private ResponseData mResponseData;
    private RequestData mRequestData;

    /**
     * The empty constructor leaves all three fields null until the package-private setters fill
     * them.
     */
    public ComponentState() {
    }

    public ComponentState(ResponseBean fullResponse,
            ResponseData responseData, RequestData requestData) {
        mFullResponse = fullResponse;
        mResponseData = responseData;
        mRequestData = requestData;
    }

    /**
     * Returns to the same all-null state as the empty constructor, after which every getter
     * returns null.
     */
    void clearState() {
        mFullResponse = null;
        mResponseData = null;
        mRequestData = null;
    }

    public ResponseBean getFullResponse() {
        return mFullResponse;
    }

    public RequestData getRequestData() {
        return mRequestData;
    }

    public ResponseData getResponseData() {
        return mResponseData;
    }

    void setFullResponse(ResponseBean fullResponse) {
        this.mFullResponse = fullResponse;
    }

    void setRequestData(RequestData requestData) {
        this.mRequestData = requestData;
    }

    void setResponseData(ResponseData responseData) {
        this.mResponseData = responseData;
    }

    @Override
    public String toString() {
        // Builds the text from each held object's own toString.
        return "ComponentState [mFullResponse=" + mFullResponse
                + ", mResponseData=" + mResponseData
                + ", mRequestData=" + mRequestData + "]";
    }


}
