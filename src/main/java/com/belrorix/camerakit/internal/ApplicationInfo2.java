/*
 * Immutable bundle of application settings: identity, version, debug flag, several optional
 * remote-service strings and a prompt-bypass flag. Equality and hashing cover all twelve fields,
 * and the text form prints each of them.
 */
package com.belrorix.camerakit.internal;

public final class ApplicationInfo2 {
    /**
     * Placeholder instance with an empty id and token, versionCode -1, every optional string null
     * and both flags false.
     */
    public static final ApplicationInfo2 EMPTY = new ApplicationInfo2("", "", null, null, -1L, false, null, null, null, null, null, false);

    public final String applicationId;
    public final String apiToken;
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final boolean isDebuggable;
    public final String remoteServiceGateway;
    public final String remoteServiceAuthority;
    public final String cofRemoteServiceGateway;
    public final String remoteAccessToken;
    public final String remoteRouteTag;
    public final boolean bypassLegalPrompt;

    /**
     * Only applicationId and apiToken are null-checked here. The other strings may be null, which
     * is why equals uses the null-tolerant areEqual and hashCode maps null to 0.
     */
    public ApplicationInfo2(String applicationId, String apiToken, String packageName, String versionName, long versionCode, boolean isDebuggable, String remoteServiceGateway, String remoteServiceAuthority, String cofRemoteServiceGateway, String remoteAccessToken, String remoteRouteTag, boolean bypassLegalPrompt) {
        Intrinsics2.checkNotNullParameter(applicationId, "applicationId");
        Intrinsics2.checkNotNullParameter(apiToken, "apiToken");
        this.applicationId = applicationId;
        this.apiToken = apiToken;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.isDebuggable = isDebuggable;
        this.remoteServiceGateway = remoteServiceGateway;
        this.remoteServiceAuthority = remoteServiceAuthority;
        this.cofRemoteServiceGateway = cofRemoteServiceGateway;
        this.remoteAccessToken = remoteAccessToken;
        this.remoteRouteTag = remoteRouteTag;
        this.bypassLegalPrompt = bypassLegalPrompt;
    }

    public final String getApplicationId() {
        return this.applicationId;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ApplicationInfo2)) {
            return false;
        }
        // Fields are compared in declaration order and the method returns false at the first
        // mismatch; strings go through areEqual, and the long and booleans use ==.
        ApplicationInfo2 other = (ApplicationInfo2)o;
        if (!Intrinsics2.areEqual(this.applicationId, other.applicationId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.apiToken, other.apiToken)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.packageName, other.packageName)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.versionName, other.versionName)) {
            return false;
        }
        if (this.versionCode != other.versionCode) {
            return false;
        }
        if (this.isDebuggable != other.isDebuggable) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.remoteServiceGateway, other.remoteServiceGateway)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.remoteServiceAuthority, other.remoteServiceAuthority)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.cofRemoteServiceGateway, other.cofRemoteServiceGateway)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.remoteAccessToken, other.remoteAccessToken)) {
            return false;
        }
        if (!Intrinsics2.areEqual(this.remoteRouteTag, other.remoteRouteTag)) {
            return false;
        }
        if (this.bypassLegalPrompt != other.bypassLegalPrompt) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order. The two helper calls fold apiToken and
        // versionCode into the running value at their positions, and each nullable string adds 0
        // when null. After every field except the last, the running value is multiplied by 31.
        int hashCode = this.applicationId.hashCode() * 31;
        int hashCode2 = ApplicationModeHelper.hashCode(this.apiToken, hashCode, 31);
        int hashCode3 = (hashCode2 + (this.packageName == null ? 0 : this.packageName.hashCode())) * 31;
        int hashCode4 = (hashCode3 + (this.versionName == null ? 0 : this.versionName.hashCode())) * 31;
        int hashCode5 = LongHashing.hashCode(this.versionCode, hashCode4, 31);
        int hashCode6 = (hashCode5 + (this.isDebuggable ? 1 : 0)) * 31;
        int hashCode7 = (hashCode6 + (this.remoteServiceGateway == null ? 0 : this.remoteServiceGateway.hashCode())) * 31;
        int hashCode8 = (hashCode7 + (this.remoteServiceAuthority == null ? 0 : this.remoteServiceAuthority.hashCode())) * 31;
        int hashCode9 = (hashCode8 + (this.cofRemoteServiceGateway == null ? 0 : this.cofRemoteServiceGateway.hashCode())) * 31;
        int hashCode10 = (hashCode9 + (this.remoteAccessToken == null ? 0 : this.remoteAccessToken.hashCode())) * 31;
        int hashCode11 = (hashCode10 + (this.remoteRouteTag == null ? 0 : this.remoteRouteTag.hashCode())) * 31;
        // The final flag is added without a further multiply: bypassLegalPrompt adds 1 when true
        // and 0 when false, so two instances differing only there hash exactly 1 apart.
        return hashCode11 + (this.bypassLegalPrompt ? 1 : 0);
    }

    @Override
    public final String toString() {
        // The label reads "ApplicationInfo(" rather than the class name, and the output includes
        // apiToken and remoteAccessToken as they are held.
        return "ApplicationInfo(applicationId=" + this.applicationId + ", apiToken=" + this.apiToken + ", packageName=" + this.packageName + ", versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", isDebuggable=" + this.isDebuggable + ", remoteServiceGateway=" + this.remoteServiceGateway + ", remoteServiceAuthority=" + this.remoteServiceAuthority + ", cofRemoteServiceGateway=" + this.cofRemoteServiceGateway + ", remoteAccessToken=" + this.remoteAccessToken + ", remoteRouteTag=" + this.remoteRouteTag + ", bypassLegalPrompt=" + this.bypassLegalPrompt + ')';
    }
}
