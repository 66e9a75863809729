/*
 * Event holding the non-null id of the lens whose content loaded; equality and hash come from that
 * id alone, so id "a1" prints as OnSelectedLensContentLoaded(lensId=a1).
 */
package com.belrorix.camerakit.internal;

public final class LensContentLoadedEvent extends AbstractSingleton {
    public final String lensId;

    @Override
    public final String toString() {
        return "OnSelectedLensContentLoaded(" + "lensId=" + this.lensId + ')';
    }

    public LensContentLoadedEvent(String str) {
        super(0);
        // Null is rejected up front, which keeps hashCode free of a null check.
        Intrinsics2.checkParameterNotNull(str, "lensId");
        this.lensId = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensContentLoadedEvent)) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.lensId, (Object) ((LensContentLoadedEvent) obj).lensId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.lensId.hashCode();
    }
}
