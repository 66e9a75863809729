/*
 * Event value for a lens viewed in a carousel: a lens id, snapInfo text that may be null, and a
 * view time in milliseconds.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ViewedInCarousel extends AbstractSingleton {
    public final NonBlankString lensId;
    public final String snapInfo;
    public final long viewTimeMs;

    public ViewedInCarousel(NonBlankString lensId, String snapInfo, long viewTimeMs) {
        super(0);
        // Only lensId is checked; snapInfo is stored as given.
        IntrinsicChecks.c(lensId, "lensId");
        this.lensId = lensId;
        this.snapInfo = snapInfo;
        this.viewTimeMs = viewTimeMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ViewedInCarousel)) {
            return false;
        }
        ViewedInCarousel viewedInCarousel = (ViewedInCarousel) obj;
        return IntrinsicChecks.a(this.lensId, viewedInCarousel.lensId) && IntrinsicChecks.a((Object) this.snapInfo, (Object) viewedInCarousel.snapInfo) && this.viewTimeMs == viewedInCarousel.viewTimeMs;
    }

    @Override
    public final int hashCode() {
        int a = this.lensId.value.hashCode() * 31;
        String str = this.snapInfo;
        // Computes Long.hashCode(viewTimeMs) + (lensHash * 31 + snapHash) * 31, where a null
        // snapInfo counts as 0. For example, a value hash of 2, a null snapInfo and 5 ms give 5 +
        // 62 * 31 = 1927.
        return Long.hashCode(this.viewTimeMs) + ((a + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override
    public final String toString() {
        return LongSuffix.finish(StringBuilders.newBuilder("ViewedInCarousel(lensId=").append(this.lensId)
                .append(", snapInfo=").append(this.snapInfo)
                .append(", viewTimeMs="), this.viewTimeMs, ')');
    }
}
