/*
 * Shown state that carries a lens id and compares by it. Two instances with equal lens are equal
 * and, because hashCode uses only lens and gives 0 for null, they also share a hash code.
 */
package unnamed;

public final class ShownLensState extends BaseShownState {
    public final NonEmptyString lens;

    public ShownLensState(NonEmptyString nonEmptyString) {
        this.lens = nonEmptyString;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof ShownLensState) {
                ShownLensState other = (ShownLensState) object;
                if (Preconditions.areEqual(this.lens, other.lens)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString nonEmptyString = this.lens;
        int hash = 0;
        if (nonEmptyString != null) {
            hash = nonEmptyString.hashCode();
        }
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // Example: a lens whose string form is abc prints as Shown(lensId=abc).
        stringBuilder.append("Shown(lensId=");
        stringBuilder.append(this.lens);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
