package com.rentavik.lib.currency.secured;

/**
 * Builds the calls of the currency service around a request object.
 */
public final class SecuredRequestBuilder {

    private Object mData;

    public SecuredRequestBuilder setData(final Object data) {
        mData = data;
        return this;
    }

    public SecuredServiceRequest buildFindAccountRequest() {
        return new SecuredServiceRequest("FindAccount", mData);
    }

    public SecuredServiceRequest buildResetAccountBalanceRequest() {
        return new SecuredServiceRequest("ResetAccountBalance", mData);
    }
}
