// Stand-in for Flurry's ad classes (com.flurry.android.FlurryAdSize), which the served Flurry
// analytics 13.1.0 no longer has: where an ad is placed.
package com.flurry.android;

public enum FlurryAdSize {
    BANNER_TOP
}
