/*
 * Describes library version information. Only the name comes from the caller; the two numeric
 * codes are fixed, and all three fields feed equals, hashCode and toString.
 */
package unnamed;

public final class LibraryInfo {
    public final long versionCode;
    public final String versionName;
    public final long lensCoreVersionCode;

    public LibraryInfo(String versionName) {

        this.versionName = versionName;
        // Both codes are constants, so two instances can differ only in versionName.
        this.versionCode = (long) 1030300;
        this.lensCoreVersionCode = (long) 134;
    }

    @Override
    public final String toString() {
        return "LibraryInfo(versionName=" + this.versionName + ", versionCode=" + this.versionCode + ", lensCoreVersionCode=" + this.lensCoreVersionCode + ")";
    }

    @Override
    public final int hashCode() {
        String name = this.versionName;
        // The hash is (h(name)*31 + Long.hashCode(versionCode))*31 +
        // Long.hashCode(lensCoreVersionCode), where h(null) is 0. For example, a null name gives
        // Long.hashCode(versionCode)*31 + Long.hashCode(lensCoreVersionCode).
        int nameHash = ((name != null) ? name.hashCode() : 0) * 31;
        int codeHash = (nameHash + Long.hashCode(this.versionCode)) * 31;
        return codeHash + Long.hashCode(this.lensCoreVersionCode);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LibraryInfo) {
                LibraryInfo info = (LibraryInfo) other;
                // versionName is compared through Preconditions.areEqual, and the two codes are
                // compared with ==.
                if (Preconditions.areEqual(this.versionName, info.versionName) && this.versionCode == info.versionCode && this.lensCoreVersionCode == info.lensCoreVersionCode) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public static final SdkInfoProvider DEFAULT_VERSION = new SdkInfoProvider();
}
