/*
 * Value object pairing a lens with its file source; equality, hash and text all come from these
 * two fields.
 */
package unnamed;

public final class SuccessResult implements LensResult {


    public final LensInfo2 lens;
    public final FileSource uri;


    public SuccessResult(LensInfo2 lens, FileSource uri) {
        this.lens = lens;
        this.uri = uri;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof SuccessResult) {
                SuccessResult it = (SuccessResult) other;
                if (Preconditions.areEqual(this.lens, it.lens) && Preconditions.areEqual(this.uri, it.uri)) {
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
        LensInfo2 lens = this.lens;
        // 31 times the lens hash plus the uri hash, with null counting as 0; hashes 2 and 5 give
        // 67.
        int result = (lens != null ? lens.hashCode() : 0) * 31;
        FileSource uri = this.uri;
        return result + (uri != null ? uri.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Produces text such as Success(lens=..., uri=...).
        return TextUtils2.newBuilder("Success(lens=").append(this.lens).append(", uri=").append(this.uri).append(")")
            .toString();
    }
}
