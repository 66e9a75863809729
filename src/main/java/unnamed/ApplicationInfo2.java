/*
 * Immutable value holding an application's identity, version, debug flag and remote-service
 * settings, compared field by field. equals, hashCode and toString each cover all eight fields, so
 * two instances built from the same values are interchangeable as map keys or in logs.
 */
package unnamed;

public final class ApplicationInfo2 {
    public final String applicationId;

    public final String packageName;

    public final String versionName;

    public final long versionCode;

    public final boolean isDebuggable;

    public final String remoteServiceGateway;

    public final String remoteServiceAuthority;

    public final String remoteAccessToken;

    /**
     * Shared loader instance, created eagerly when the class initializes.
     */
    public static final ApplicationConfigLoader FACTORY = new ApplicationConfigLoader();

    /**
     * Placeholder with an empty applicationId, versionCode -1, isDebuggable false and every other
     * field null.
     */
    public static final ApplicationInfo2 EMPTY = new ApplicationInfo2("", null, null, -1L, false, null, null, null);

    public ApplicationInfo2(String applicationId, String packageName, String versionName, long versionCode, boolean isDebuggable, String remoteServiceGateway, String remoteServiceAuthority, String remoteAccessToken) {
        this.applicationId = applicationId;
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.isDebuggable = isDebuggable;
        this.remoteServiceGateway = remoteServiceGateway;
        this.remoteServiceAuthority = remoteServiceAuthority;
        this.remoteAccessToken = remoteAccessToken;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuits to true; otherwise the other object must be an ApplicationInfo2
        // and every field must match, with the numeric and boolean fields compared by value.
        if (this != obj) {
            if (obj instanceof ApplicationInfo2) {
                ApplicationInfo2 applicationInfo2 = (ApplicationInfo2) obj;
                return Preconditions.areEqual(applicationId, applicationInfo2.applicationId) && Preconditions.areEqual(packageName, applicationInfo2.packageName) && Preconditions.areEqual(versionName, applicationInfo2.versionName) && versionCode == applicationInfo2.versionCode && isDebuggable == applicationInfo2.isDebuggable && Preconditions.areEqual(remoteServiceGateway, applicationInfo2.remoteServiceGateway) && Preconditions.areEqual(remoteServiceAuthority, applicationInfo2.remoteServiceAuthority) && Preconditions.areEqual(remoteAccessToken, applicationInfo2.remoteAccessToken);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier fold in field order, with null fields contributing 0 and the
        // boolean contributing 1 or 0. Example: all strings null, versionCode 1, isDebuggable
        // false gives 1 here, then four more multiplications by 31 with zero terms, so 31^4 =
        // 923521.
        int hashCode = ((((((applicationId != null ? applicationId.hashCode() : 0) * 31) + (packageName != null ? packageName.hashCode() : 0)) * 31) + (versionName != null ? versionName.hashCode() : 0)) * 31) + Long.hashCode(versionCode);
        boolean debuggable = isDebuggable;
        int i = debuggable ? 1 : 0;
        if (debuggable) {
            i = 1;
        }
        return ((((((hashCode * 31) + i) * 31) + (remoteServiceGateway != null ? remoteServiceGateway.hashCode() : 0)) * 31) + (remoteServiceAuthority != null ? remoteServiceAuthority.hashCode() : 0)) * 31 + (remoteAccessToken != null ? remoteAccessToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Lists every field in declaration order inside ApplicationInfo(...).
        return StringHelper.appendTwo(StringHelper.newBuilder("ApplicationInfo(applicationId=").append(applicationId).append(", packageName=").append(packageName).append(", versionName=").append(versionName).append(", versionCode=").append(versionCode).append(", isDebuggable=").append(isDebuggable).append(", remoteServiceGateway=").append(remoteServiceGateway).append(", remoteServiceAuthority=").append(remoteServiceAuthority).append(", remoteAccessToken="), remoteAccessToken, ")");
    }
}
