/*
 * Stand-in for the Jumptap SDK's JtAdWidgetSettings, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: a load ends in onNoAdFound.
 */
package com.jumptap.adtag;

public class JtAdWidgetSettings {

    private String mPublisherId;

    private int mInterstitialShowTime;

    public void setPublisherId(final String publisherId) {
        mPublisherId = publisherId;
    }

    public void setInterstitialshowTime(final int seconds) {
        mInterstitialShowTime = seconds;
    }
}
