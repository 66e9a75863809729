// Stand-in for the creative kit of the camera app's share SDK (com.dorberel.kit.sdk): it builds the
// share content as the app asks for it; send() reaches no camera app (the SDK itself is not served).
package com.dorberel.kit.sdk.creative.api;

import android.content.Context;
import android.util.Log;

import com.dorberel.kit.sdk.creative.models.SnapContent;

public class SnapCreativeKitApi {
    private static final String TAG = "SnapCreativeKitApi";

    private final Context context;

    public SnapCreativeKitApi(Context context) {
        this.context = context;
    }

    /** Hands the content to the camera app; the stand-in has none to reach and only logs it. */
    public void send(SnapContent content) {
        Log.i(TAG, "share not sent (no camera app): " + content.getMediaFile());
    }
}
