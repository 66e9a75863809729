/*
 * Represents an add-lens action as a value built from a NonBlankString lens id. Equality compares
 * only lensId, the hash comes from its value, and toString prints it as Add(lensId=...).
 */
package com.belrorix.camerakit.internal;

public final class AddLensAction extends LensAction {

    @Override
    public final int hashCode() {
        return lensId.value.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Add(lensId=");
        sb.append(lensId);
        sb.append(')');
        return sb.toString();
    }
    public final NonBlankString lensId;

    public AddLensAction(NonBlankString lensId) {
        super(0);
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The class is final, so no subclass exists and this instanceof test alone decides whether
        // the types match.
        if (!(other instanceof AddLensAction)) return false;
        AddLensAction other2 = (AddLensAction) other;
        if (!Intrinsics2.areEqual(lensId, other2.lensId)) return false;
        return true;
    }
}
