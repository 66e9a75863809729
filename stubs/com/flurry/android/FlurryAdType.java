// Stand-in for Flurry's ad classes (com.flurry.android.FlurryAdType), which the served Flurry
// analytics 13.1.0 no longer has: the kind of an offered ad. The stand-in never offers one.
package com.flurry.android;

public enum FlurryAdType {
    WEB_BANNER
}
