// Stand-in for the Fyber offer-wall SDK (com.fyber). No offer wall is served: every request
// reports that no ad is available.
package com.fyber.requesters;

import android.content.Context;

import com.fyber.ads.AdFormat;

public class OfferWallRequester {

    private final RequestCallback callback;

    private OfferWallRequester(RequestCallback callback) {
        this.callback = callback;
    }

    public static OfferWallRequester a(RequestCallback callback) {
        return new OfferWallRequester(callback);
    }

    /** Asks for the wall to close after the first reward; kept as a chained option. */
    public OfferWallRequester c() {
        return this;
    }

    /** Requests the offer wall. */
    public void a(Context context) {
        callback.onAdNotAvailable(AdFormat.OFFER_WALL);
    }
}
