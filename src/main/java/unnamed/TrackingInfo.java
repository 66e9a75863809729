/*
 * Tracking record built only through a private no-argument constructor, which backs the DEFAULT
 * instance. That instance has both strings null and scanSessionId set to UnknownState.
 * hasScanSession is fixed at construction as whether scanSessionId differs from
 * UnknownState.INSTANCE, so it is false for DEFAULT.
 */
package unnamed;

public final class TrackingInfo {
    public static final ConstantProvider BUILDER = new ConstantProvider();
    public static final TrackingInfo DEFAULT = new TrackingInfo();
    /**
     * The only non-final field, so it can change after construction.
     */
    public AdTrackInfo adTrackInfo;
    public final String encryptedGeoData;
    public final String lensLink;
    public final Singletons scanSessionId;
    public final boolean hasScanSession;

    private TrackingInfo() {
        UnknownState unknownState = UnknownState.INSTANCE;
        this.encryptedGeoData = null;
        this.lensLink = null;
        this.scanSessionId = unknownState;
        this.hasScanSession = !Preconditions.areEqual(this.scanSessionId, UnknownState.INSTANCE);
    }

    @Override
    public final String toString() {
        // adTrackInfo is always printed as null here, whatever the field holds.
        StringBuilder buildWithObject = TextUtils2.buildWithObject("TrackingInfo(adTrackInfo=", (Object) null, ", encryptedGeoData=");
        buildWithObject.append(this.encryptedGeoData);
        buildWithObject.append(", lensLink=");
        buildWithObject.append(this.lensLink);
        buildWithObject.append(", scanSessionId=");
        buildWithObject.append(this.scanSessionId);
        buildWithObject.append(")");
        return buildWithObject.toString();
    }

    @Override
    public final int hashCode() {
        String str = this.encryptedGeoData;
        // A 31-based combination of encryptedGeoData, lensLink and scanSessionId, with nulls as 0.
        // The leading +0 takes no value from adTrackInfo, so for DEFAULT the result is just the
        // UnknownState hash.
        int hashCode = ((str != null ? str.hashCode() : 0) + 0) * 31;
        String str2 = this.lensLink;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Singletons singletons = this.scanSessionId;
        return hashCode2 + (singletons != null ? singletons.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TrackingInfo) {
                TrackingInfo trackingInfo = (TrackingInfo) obj;
                if (!Preconditions.areEqual(null, trackingInfo.adTrackInfo) || !Preconditions.areEqual(this.encryptedGeoData, trackingInfo.encryptedGeoData) || !Preconditions.areEqual(this.lensLink, trackingInfo.lensLink) || !Preconditions.areEqual(this.scanSessionId, trackingInfo.scanSessionId)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }
}
