/*
 * Value pair of a lens id and an interface control, exposed as SourcePair's first and second;
 * equality, hash and text all use both fields.
 */
package unnamed;

public final class TriggerInfo extends SourcePair {
    public final NonEmptyString lensId;
    public final PickerControl interfaceControl;

    @Override
    public final NonEmptyString getFirst() {
        return this.lensId;
    }

    @Override
    public final PickerControl getSecond() {
        return this.interfaceControl;
    }

    public TriggerInfo(NonEmptyString lensId, PickerControl interfaceControl) {
        this.lensId = lensId;
        this.interfaceControl = interfaceControl;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof TriggerInfo) {
                TriggerInfo other = (TriggerInfo) o;
                // Both fields must match through areEqual; the type check rejects null and other
                // classes.
                if (Preconditions.areEqual(this.lensId, other.lensId) && Preconditions.areEqual(this.interfaceControl, other.interfaceControl)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        NonEmptyString lensId = this.lensId;
        int result = lensId != null ? lensId.hashCode() : 0;
        PickerControl interfaceControl = this.interfaceControl;
        // Combines the hashes as 31 * first + second, with null counted as 0; for hashes 2 and 5
        // the result is 67.
        return (result * 31 + (interfaceControl != null ? interfaceControl.hashCode() : 0));
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("Trigger(lensId=").append(this.lensId).append(", interfaceControl=").append(this.interfaceControl).append(')').toString();
    }
}
