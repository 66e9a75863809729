/*
 * Stand-in for the Greystripe SDK's GSAd, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: every load ends in the failure callback.
 */
package com.greystripe.sdk;

public interface GSAd {

    void addListener(GSAdListener listener);
}
