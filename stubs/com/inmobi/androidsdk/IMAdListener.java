/*
 * Stand-in for the InMobi SDK's IMAdListener, which no registry serves. Only the members the rentavik SDK
 * calls; no ad is ever served: every load ends in a NO_FILL failure.
 */
package com.inmobi.androidsdk;

public interface IMAdListener {

    void onAdRequestCompleted(IMAdView view);

    void onAdRequestFailed(IMAdView view, IMAdRequest.ErrorCode errorCode);

    void onDismissAdScreen(IMAdView view);

    void onLeaveApplication(IMAdView view);

    void onShowAdScreen(IMAdView view);
}
