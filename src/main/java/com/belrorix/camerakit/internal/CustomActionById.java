/*
 * Wraps a non-blank custom action id as a value object. The constructor rejects a null id, and
 * equality, hashing and the text form all derive from that one id.
 */
package com.belrorix.camerakit.internal;

public final class CustomActionById extends AbstractBaseHolder {
    public final NonBlankString customActionId;

    public CustomActionById(NonBlankString customActionId) {
        super(0);
        Checks.checkNotNull(customActionId, "customActionId");
        this.customActionId = customActionId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomActionById)) {
            return false;
        }
        return Checks.equal(this.customActionId, ((CustomActionById) obj).customActionId);
    }

    @Override
    public int hashCode() {
        // Hashes the wrapped string value directly, not the NonBlankString wrapper.
        return this.customActionId.value.hashCode();
    }

    @Override
    public String toString() {
        return AppendHelper.appendAndBuild(StringBuilders.newBuilder("ById(customActionId="), this.customActionId, ')');
    }
}
