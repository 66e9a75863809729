/*
 * Immutable pair of a lens id and a picker control, exposed as first and second through
 * SourcePair. Equality, hashing and the text form all cover both fields, and each field may be
 * null.
 */
package unnamed;

public final class ShowEvent2 extends SourcePair {
    public final NonEmptyString lensId;
    public final PickerControl interfaceControl;

    public ShowEvent2(NonEmptyString nonEmptyString, PickerControl control) {
        this.lensId = nonEmptyString;
        this.interfaceControl = control;
    }

    @Override
    public final NonEmptyString getFirst() {
        return this.lensId;
    }

    @Override
    public final PickerControl getSecond() {
        return this.interfaceControl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShowEvent2) {
                ShowEvent2 showEvent2 = (ShowEvent2) obj;
                // Both fields are compared through NullSafeEquals.a, so two null lens ids count as
                // equal.
                if (NullSafeEquals.a(this.lensId, showEvent2.lensId)) {
                    if (NullSafeEquals.a(this.interfaceControl, showEvent2.interfaceControl)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString nonEmptyString = this.lensId;
        int i = 0;
        // A null field contributes 0. For example, a lens-id hash of 2 and a control hash of 5
        // give 2 * 31 + 5 = 67.
        int hashCode = (nonEmptyString != null ? nonEmptyString.hashCode() : 0) * 31;
        PickerControl control = this.interfaceControl;
        if (control != null) {
            i = control.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        // Produces Show(lensId=…, interfaceControl=…) using each field's own toString.
        StringBuilder sb = TextUtils2.newBuilder("Show(lensId=");
        sb.append(this.lensId);
        sb.append(", interfaceControl=");
        sb.append(this.interfaceControl);
        sb.append(')');
        return sb.toString();
    }
}
