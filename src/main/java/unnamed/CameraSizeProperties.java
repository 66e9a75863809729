/*
 * Value holder pairing an input size with a preview size, with field-wise equality, hashing and a
 * readable string form.
 */
package unnamed;

public final class CameraSizeProperties {
    public final IntPair inputSize;
    public final IntPair previewSize;

    public CameraSizeProperties(IntPair inputSize2, IntPair previewSize2) {
        this.inputSize = inputSize2;
        this.previewSize = previewSize2;
    }

    public final boolean equals(Object other) {
        if (this != other) {
            // Two instances are equal when both size pairs are equal; Equality.areEqual is used so
            // null fields can be compared.
            return (other instanceof CameraSizeProperties) && Equality.areEqual(this.inputSize, (Object) ((CameraSizeProperties) other).inputSize) && Equality.areEqual(this.previewSize, (Object) ((CameraSizeProperties) other).previewSize);
        }
        return true;
    }

    public final int hashCode() {
        IntPair intPair = this.inputSize;
        int i = 0;
        // A null field counts as 0. With an input hash of 5 and a preview hash of 2, the result is
        // 5*31+2 = 157.
        int hashCode = (intPair != null ? intPair.hashCode() : 0) * 31;
        IntPair intPair2 = this.previewSize;
        if (intPair2 != null) {
            i = intPair2.hashCode();
        }
        return hashCode + i;
    }

    public final String toString() {
        return "CameraSizeProperties(inputSize=" + this.inputSize + ", previewSize=" + this.previewSize + ")";
    }
}
