/*
 * Immutable value made of a lens id, codec, resource format, Checksum and checksum string. equals,
 * hashCode and toString all cover these same five fields, so two keys built from equal parts
 * compare and hash alike.
 */
package unnamed;

public final class ContentKey extends BaseStateHolder {
    public final String checksum;
    public final NonEmptyString lensId;
    public final ResourceFormat resourceFormat;
    public final AbstractCodec uri;
    public final Checksum validation;

    public ContentKey(NonEmptyString nonEmptyString, AbstractCodec codec, ResourceFormat resourceFormat, Checksum checksum2, String str) {
        this.lensId = nonEmptyString;
        this.uri = codec;
        this.resourceFormat = resourceFormat;
        this.validation = checksum2;
        this.checksum = str;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference short-circuits to true; otherwise the other object must be a
        // ContentKey whose five fields are all equal under the null-safe areEqual.
        if (this != obj) {
            if (obj instanceof ContentKey) {
                ContentKey contentKey = (ContentKey) obj;
                if (!Preconditions.areEqual(this.lensId, contentKey.lensId) || !Preconditions.areEqual(this.uri, contentKey.uri) || !Preconditions.areEqual(this.resourceFormat, contentKey.resourceFormat) || !Preconditions.areEqual(this.validation, contentKey.validation) || !Preconditions.areEqual(this.checksum, contentKey.checksum)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString nonEmptyString = this.lensId;
        int i = 0;
        // Standard 31-multiplier fold with null fields counted as 0; for example, only lensId set
        // with hash 1 gives 31, 961, 29791 and finally 923521, and an all-null key hashes to 0.
        int hashCode = (nonEmptyString != null ? nonEmptyString.hashCode() : 0) * 31;
        AbstractCodec codec = this.uri;
        int hashCode2 = (hashCode + (codec != null ? codec.hashCode() : 0)) * 31;
        ResourceFormat format = this.resourceFormat;
        int hashCode3 = (hashCode2 + (format != null ? format.hashCode() : 0)) * 31;
        Checksum checksum2 = this.validation;
        int hashCode4 = (hashCode3 + (checksum2 != null ? checksum2.hashCode() : 0)) * 31;
        String str = this.checksum;
        if (str != null) {
            i = str.hashCode();
        }
        return hashCode4 + i;
    }

    @Override
    public final String toString() {
        // Prints under the label Content rather than the class name.
        return "Content(lensId=" + this.lensId + ", uri=" + this.uri + ", resourceFormat=" + this.resourceFormat + ", validation=" + this.validation + ", checksum=" + this.checksum + ")";
    }
}
