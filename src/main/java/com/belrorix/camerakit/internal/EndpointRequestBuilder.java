/*
 * Passes EndpointRequest's shared default instance to GeneratedMessageBase on construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link EndpointRequest}. */
public final class EndpointRequestBuilder extends GeneratedMessageBase {
    public EndpointRequestBuilder() {
        super(EndpointRequest.getDefaultInstance());
    }
}
