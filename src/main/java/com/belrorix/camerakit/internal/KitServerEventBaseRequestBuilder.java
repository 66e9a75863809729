/*
 * Builder that hands the KitServerEventBaseRequest default instance to GeneratedMessageBase on
 * construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

/** Builds {@link KitServerEventBaseRequest}. */
public final class KitServerEventBaseRequestBuilder extends GeneratedMessageBase {
    public KitServerEventBaseRequestBuilder() {
        super(KitServerEventBaseRequest.getDefaultInstance());
    }
}
