package com.belrorix.camerakit.internal;

public final class LensShownEvent extends LensVisibilityEvent {
    public final NonBlankString lensId;

    public LensShownEvent(NonBlankString lensId) {
        super(0);
        KotlinChecks.checkParameterNotNull(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensShownEvent)) {
            return false;
        }
        LensShownEvent shownEvent = (LensShownEvent) obj;
        return Intrinsics2.areEqual(this.lensId, shownEvent.lensId);
    }

    @Override
    public final int hashCode() {
        return this.lensId.value.hashCode();
    }

    @Override
    public final String toString() {
        return ObjectTextHelper.appendObjectAndClose(StringBuilders.newBuilder("Shown(lensId="), this.lensId, ')');
    }
}
