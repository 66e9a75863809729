// Stand-in for the Fyber offer-wall SDK (com.fyber), which no reachable registry serves.
// It only records its settings; no offer wall is ever served.
package com.fyber;

import android.content.Context;

public class Fyber {

    private final String appId;
    private final Context context;
    private String userId;
    private String securityToken;

    private Fyber(String appId, Context context) {
        this.appId = appId;
        this.context = context;
    }

    /** Starts configuring the SDK for an app id. */
    public static Fyber a(String appId, Context context) {
        return new Fyber(appId, context);
    }

    /** Sets the user id. */
    public Fyber a(String userId) {
        this.userId = userId;
        return this;
    }

    /** Sets the security token. */
    public Fyber b(String securityToken) {
        this.securityToken = securityToken;
        return this;
    }

    /** Starts the SDK; the stand-in has no server to contact. */
    public Fyber b() {
        return this;
    }
}
