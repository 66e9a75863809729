// Stand-in for the MobileAppTracker attribution SDK (com.mobileapptracker), which no reachable
// registry serves: the callback for tracking server replies.
package com.mobileapptracker;

import org.json.JSONObject;

public interface MATResponse {

    void didSucceedWithData(JSONObject data);
}
