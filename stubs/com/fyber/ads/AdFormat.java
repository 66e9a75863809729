// Stand-in for the Fyber offer-wall SDK (com.fyber): ad formats.
package com.fyber.ads;

public enum AdFormat {
    OFFER_WALL
}
