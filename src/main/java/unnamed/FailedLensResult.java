/*
 * Value object pairing a lens with the error that made its result fail; equality, hashing and text
 * form all use both fields.
 */
package unnamed;

public final class FailedLensResult implements LensResult {
    public final LensInfo2 lens;
    public final Throwable error;

    public FailedLensResult(LensInfo2 lens, Throwable error) {
        this.lens = lens;
        this.error = error;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof FailedLensResult) {
                FailedLensResult that = (FailedLensResult) object;
                return Preconditions.areEqual(this.lens, that.lens) && Preconditions.areEqual(this.error, that.error);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination with null fields hashing as 0: a null lens and an
        // error whose hash is 7 give 0 × 31 + 7 = 7.
        return (((this.lens != null) ? this.lens.hashCode() : 0) * 31) + ((this.error != null) ? this.error.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Failed(lens=" + lens + ", error=" + error + ")";
    }
}
