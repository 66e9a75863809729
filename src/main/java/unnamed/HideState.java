/*
 * Value wrapper around one HideControl, exposed through getSource, with equality, hash and text
 * form all taken from that control alone.
 */
package unnamed;

public final class HideState extends SourceProvider {
    public final HideControl control;

    @Override
    public final HideControl getSource() {
        return this.control;
    }

    @Override
    public final String toString() {
        return "Hide(control=" + this.control + ")";
    }

    @Override
    public final int hashCode() {
        HideControl control = this.control;
        // A null control hashes to 0 instead of throwing.
        return control != null ? control.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // HideState is final, so this instanceof check accepts only exact HideState instances
            // and equality stays symmetric.
            if (other instanceof HideState) {
                HideState state = (HideState) other;
                if (Preconditions.areEqual(this.control, state.control)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public HideState(HideControl control) {
        super();
        this.control = control;
    }
}
