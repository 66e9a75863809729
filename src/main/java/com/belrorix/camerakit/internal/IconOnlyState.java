/*
 * Lens button state carrying only a lens id, with on-boarding always allowed; equality and hashing
 * cover both fields.
 */
package com.belrorix.camerakit.internal;

public final class IconOnlyState extends LensIdButtonState {
    public final boolean allowOnBoarding;
    public final NonBlankString lensId;

    public IconOnlyState(NonBlankString lensId) {
        super(0);
        KotlinChecks.checkParameterNotNull(lensId, "lensId");
        this.lensId = lensId;
        this.allowOnBoarding = true;
    }

    @Override
    public final boolean allowsOnBoarding() {
        return this.allowOnBoarding;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IconOnlyState)) {
            return false;
        }
        IconOnlyState iconOnlyState = (IconOnlyState) obj;
        return Intrinsics2.areEqual(this.lensId, iconOnlyState.lensId) && this.allowOnBoarding == iconOnlyState.allowOnBoarding;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the hash of the id's string value, plus 1 when allowOnBoarding is
        // true and 0 otherwise; the field is always true, so an id with hash h gives 31h+1.
        int hashCode = this.lensId.value.hashCode() * 31;
        boolean z = this.allowOnBoarding;
        int i = 1;
        if (!z) {
            i = z ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Produces IconOnly(lensId=<id>, allowOnBoarding=true).
        return BooleanTextHelper.appendBooleanAndClose(StringBuilders.newBuilder("IconOnly(lensId=").append(this.lensId).append(", allowOnBoarding="), this.allowOnBoarding, ')');
    }
}
