package com.belrorix.camerakit.internal;

public final class ShownEvent extends LensVisibilityEvent {
    public final NonBlankString lensId;

    public ShownEvent(NonBlankString lensId) {
        super(0);
        KotlinChecks.checkParameterNotNull(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownEvent)) {
            return false;
        }
        ShownEvent shownEvent = (ShownEvent) obj;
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
