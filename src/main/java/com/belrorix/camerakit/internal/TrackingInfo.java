/*
 * Value object holding tracking data for a lens: a required source session id and three optional
 * strings. Equality, hashing and toString cover those four fields, plus two further slots that are
 * fixed at null or zero.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TrackingInfo {

    public final LensId sourceSessionId;

    public final String encryptedGeoData;

    public final String lensLink;

    public final String snapInfo;

    /**
     * EMPTY has no strings and uses the empty lens id singleton, because the session id cannot be
     * null.
     */
    public static final TrackingInfo EMPTY =
            new TrackingInfo(
                    null,
                    null,
                    EmptyLensId.INSTANCE,
                    null
            );

    public TrackingInfo(String encryptedGeoData,
                        String lensLink,
                        LensId sourceSessionId,
                        String snapInfo) {
        // Only the session id is checked; the three string fields accept null.
        Preconditions3.checkParameterNotNull(sourceSessionId, "sourceSessionId");

        this.encryptedGeoData = encryptedGeoData;
        this.lensLink = lensLink;
        this.sourceSessionId = sourceSessionId;
        this.snapInfo = snapInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TrackingInfo)) return false;

        TrackingInfo that = (TrackingInfo) o;

        return Preconditions3.areEqual((Object) null, (Object) null)
                && Preconditions3.areEqual(encryptedGeoData, that.encryptedGeoData)
                && Preconditions3.areEqual(lensLink, that.lensLink)
                && Preconditions3.areEqual((Object) null, (Object) null)
                && Preconditions3.areEqual(sourceSessionId, that.sourceSessionId)
                && Preconditions3.areEqual(snapInfo, that.snapInfo);
    }

    @Override
    public int hashCode() {
        int r = 0;
        // A standard fold with multiplier 31 where null strings count as 0; e.g. with every string
        // null the result is 31 times the session id's hash.
        r = 31 * r + (encryptedGeoData != null ? encryptedGeoData.hashCode() : 0);
        r = 31 * r + (lensLink != null ? lensLink.hashCode() : 0);
        r = 31 * r + 0;
        r = 31 * r + sourceSessionId.hashCode();
        r = 31 * r + (snapInfo != null ? snapInfo.hashCode() : 0);
        return r;
    }

    @Override
    public String toString() {
        // Prints all six slots in a fixed order, and the adTrackInfo and scanMetadata entries
        // always show null.
        final StringBuilder sb
                = new StringBuilder("TrackingInfo(adTrackInfo=").append((Object) null)
                .append(", encryptedGeoData=").append(encryptedGeoData)
                .append(", lensLink=").append(lensLink)
                .append(", scanMetadata=").append((Object) null)
                .append(", sourceSessionId=").append(sourceSessionId)
                .append(", snapInfo=").append(snapInfo)
                .append(")");
        return sb.toString();
    }

}
