/*
 * Value object for a trigger on one lens id, whose interface control is always the shared start
 * button. equals and hashCode both depend only on the id and the control.
 */
package com.belrorix.camerakit.internal;

public final class LensTrigger extends AbstractTrigger {
    public final NonBlankString lensId;
    public final ButtonBase interfaceControl;

    public LensTrigger(NonBlankString lensId) {
        super(0);
        StartButton startButton = StartButton.INSTANCE;
        Checks.checkNotNullParameter(lensId, "lensId");
        this.lensId = lensId;
        this.interfaceControl = startButton;
    }

    @Override
    public final int hashCode() {
        // The hash is the id text's hash times 31 plus the control's hash, covering the same
        // fields that equals compares.
        int idHash = this.lensId.value.hashCode() * 31;
        return this.interfaceControl.hashCode() + idHash;
    }

    @Override
    public final String toString() {
        // Produces text of the form Trigger(lensId=..., interfaceControl=...).
        return StringBuilders.newBuilder("Trigger(lensId=").append(this.lensId).append(", interfaceControl=").append(this.interfaceControl).append(')').toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensTrigger)) {
            return false;
        }
        LensTrigger other = (LensTrigger) obj;
        if (!Checks.areEqual(this.lensId, other.lensId)) {
            return false;
        }
        if (!Checks.areEqual(this.interfaceControl, other.interfaceControl)) {
            return false;
        }
        return true;
    }
}
