/*
 * Value that pairs a lens id with an icon uri. equals, hashCode and toString all use both fields,
 * and hashCode tolerates a null in either one.
 */
package unnamed;

public final class LensIcon extends BaseStateHolder {
    public final NonEmptyString lensId;
    public final AbstractCodec uri;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LensIcon) {
                LensIcon icon = (LensIcon) obj;
                // Equal only when both the lens ids and the uris match under
                // Preconditions.areEqual.
                if (Preconditions.areEqual(this.lensId, icon.lensId) && Preconditions.areEqual(this.uri, icon.uri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString nonEmptyString = this.lensId;
        // A null field hashes as 0. For example, a null lensId with a uri hashing to 7 gives 0*31
        // + 7 = 7.
        int hashCode = (nonEmptyString != null ? nonEmptyString.hashCode() : 0) * 31;
        AbstractCodec abstractCodec = this.uri;
        return hashCode + (abstractCodec != null ? abstractCodec.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("Icon(lensId=").append(this.lensId).append(", uri=").append(this.uri).append(")").toString();
    }

    public LensIcon(NonEmptyString nonEmptyString, AbstractCodec abstractCodec) {
        this.lensId = nonEmptyString;
        this.uri = abstractCodec;
    }
}
