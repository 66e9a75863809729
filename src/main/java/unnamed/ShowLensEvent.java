package unnamed;

/**
 * Event holding one lens id. Equality and hash depend only on lensId, and the id may be null.
 */
public final class ShowLensEvent extends LensUiEvent {
    public final NonEmptyString lensId;

    @Override
    public final boolean equals(Object other) {
        boolean equal;
        if (this != other) {
            if (other instanceof ShowLensEvent) {
                ShowLensEvent showLensEvent = (ShowLensEvent) other;
                if (Preconditions.areEqual(this.lensId, showLensEvent.lensId)) {
                    equal = true;
                    return equal;
                }
            }
            equal = false;
            return equal;
        }
        equal = true;
        return equal;
    }

    @Override
    public final int hashCode() {
        NonEmptyString nonEmptyString = this.lensId;
        int i = 0;
        // A null id hashes to 0.
        if (nonEmptyString != null) {
            i = nonEmptyString.hashCode();
        }
        return i;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Show(lensId=");
        stringBuilder.append(this.lensId);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public ShowLensEvent(NonEmptyString lensId) {
        this.lensId = lensId;
    }

    @Override
    public final NonEmptyString getLensId() {
        return this.lensId;
    }
}
