/*
 * A builder for PriceRequest that starts from its default instance.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link PriceRequest}. */
public final class PriceRequestBuilder extends AbstractMessageParser {
    public PriceRequestBuilder() {
        super(PriceRequest.getDefaultInstance());
    }
}
