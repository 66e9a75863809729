package com.rentavik.lib.currency.secured;

/**
 * A call of the currency service: the method name and its request object.
 */
public class SecuredServiceRequest {

    private final String method;

    private final Object data;

    SecuredServiceRequest(final String method, final Object data) {
        this.method = method;
        this.data = data;
    }

    public String getMethod() {
        return method;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "SecuredServiceRequest [method=" + method + ", data=" + data + "]";
    }
}
