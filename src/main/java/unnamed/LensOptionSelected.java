/*
 * Value event recording which option index was selected for a lens and how many options there
 * were. Equality, hashing and text are all built from these three fields.
 */
package unnamed;

public final class LensOptionSelected extends LensEvent {
    public final int optionsCount;
    public final String lensId;
    public final int selectedOptionIndex;

    @Override
    public final boolean equals(Object obj) {
        // Equal when identical, or when the other object is of this type and lens id, index and
        // count all match.
        if (this != obj) {
            if (obj instanceof LensOptionSelected) {
                LensOptionSelected other = (LensOptionSelected) obj;
                if (Preconditions.areEqual(this.lensId, other.lensId) && this.selectedOptionIndex == other.selectedOptionIndex && this.optionsCount == other.optionsCount) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.lensId;
        // Example: a null lensId, index 2 and count 5 give (0*31 + 2)*31 + 5 = 67.
        return ((((str != null ? str.hashCode() : 0) * 31) + this.selectedOptionIndex) * 31) + this.optionsCount;
    }

    @Override
    public final String toString() {
        // The text starts with OnLensOptionSelected(lensId= and lists the three fields in
        // declaration order.
        StringBuilder newBuilder = TextUtils2.newBuilder("OnLensOptionSelected(lensId=");
        newBuilder.append(this.lensId);
        newBuilder.append(", selectedOptionIndex=");
        newBuilder.append(this.selectedOptionIndex);
        newBuilder.append(", optionsCount=");
        return TextUtils2.appendIntThenString(newBuilder, this.optionsCount, ")");
    }

    public LensOptionSelected(String str, int i, int i2) {
        this.lensId = str;
        this.selectedOptionIndex = i;
        this.optionsCount = i2;
    }
}
