package com.belrorix.camerakit.internal;

/** Base type of the requests handled by {@link ResourceLoader}. */
public abstract class BaseRequest {

    public BaseRequest() {}

    /**
     * The int argument is ignored.
     */
    public BaseRequest(int marker) {
        this();
    }
}
