/*
 * Value holder for four nullable strings: exception name, exception reason, lens id and upcoming
 * lens id. Equality and hashing use every field, and toString prints all four.
 */
package unnamed;

public final class LensExceptionInfo {
    public final String exceptionName;
    public final String exceptionReason;
    public final String lensId;
    public final String upcomingLensId;

    public LensExceptionInfo(String exceptionName, String exceptionReason, String lensId, String upcomingLensId) {
        this.exceptionName = exceptionName;
        this.exceptionReason = exceptionReason;
        this.lensId = lensId;
        this.upcomingLensId = upcomingLensId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LensExceptionInfo) {
                LensExceptionInfo that = (LensExceptionInfo) other;
                if (Preconditions.areEqual(this.exceptionName, that.exceptionName) && Preconditions.areEqual(this.exceptionReason, that.exceptionReason) && Preconditions.areEqual(this.lensId, that.lensId) && Preconditions.areEqual(this.upcomingLensId, that.upcomingLensId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.exceptionName;
        // A null field contributes 0, and each step multiplies by 31 before adding the next field.
        // Example: exceptionName "a" (hash 97) with the rest null gives 97 * 31 = 3007, then
        // 93217, then 2889727.
        int result = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.exceptionReason;
        int result2 = (result + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.lensId;
        int result3 = (result2 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.upcomingLensId;
        return result3 + (str4 != null ? str4.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Output looks like LensExceptionInfo(exceptionName=..., exceptionReason=..., lensId=...,
        // upcomingLensId=...).
        return TextUtils2.appendTwo(TextUtils2.newBuilder("LensExceptionInfo(exceptionName=").append(this.exceptionName).append(", exceptionReason=").append(this.exceptionReason).append(", lensId=").append(this.lensId).append(", upcomingLensId="), this.upcomingLensId, ")");
    }
}
