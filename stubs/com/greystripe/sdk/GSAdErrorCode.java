/*
 * Stand-in for the Greystripe SDK's GSAdErrorCode, which no registry serves. Only the members the rentavik SDK calls;
 * no ad is ever served: every load ends in the failure callback.
 */
package com.greystripe.sdk;

public enum GSAdErrorCode {
    NO_AD,
    NETWORK_ERROR,
    SERVER_ERROR
}
