package com.rentavik.lib.network.request;

/**
 * A running request that can be stopped.
 */
public interface IAbortableRequest {

    void abortRequest();
}
