// Stand-in for the Tapjoy offers SDK (com.tapjoy), which no reachable registry serves.
// A connection can be requested and holds the user id; no offer wall is ever shown.
package com.tapjoy;

import android.content.Context;

public class TapjoyConnect {

    private static TapjoyConnect instance;

    private String userId;

    /** Creates the shared connection once; later calls keep the first one. */
    public static synchronized void requestTapjoyConnect(Context context, String appId, String secretKey) {
        if (instance == null) {
            instance = new TapjoyConnect();
            TapjoyLog.i("TapjoyConnect", "connection requested for app " + appId);
        }
    }

    /** The shared connection, or null before requestTapjoyConnect. */
    public static synchronized TapjoyConnect getTapjoyConnectInstance() {
        return instance;
    }

    public void setUserID(String userId) {
        this.userId = userId;
    }

    /** Would open the offer wall; the stand-in has no offers to show. */
    public void showOffers() {
        TapjoyLog.i("TapjoyConnect", "no offers available for user " + userId);
    }

    /** Would open the offer wall for one currency; the stand-in has no offers to show. */
    public void showOffersWithCurrencyID(String currencyId, boolean enableCurrencySelector) {
        TapjoyLog.i("TapjoyConnect", "no offers available for currency " + currencyId);
    }
}
