/*
 * Value object naming a lens by id together with a Visibility3 tag, which is EXTERNAL unless
 * given. Equality, hashing and toString all use both fields.
 */
package unnamed;

public final class SelectLens extends AbstractSpec {
    public final NonEmptyString lensId;
    public final Visibility3 tag;

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise the other object must be a SelectLens
        // with an equal id and an equal tag.
        if (this != obj) {
            if (obj instanceof SelectLens) {
                SelectLens selectLens = (SelectLens) obj;
                if (!Preconditions.areEqual(this.lensId, selectLens.lensId) || !Preconditions.areEqual(this.tag, selectLens.tag)) {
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
        // 31 times the id hash plus the tag hash, with nulls counting as 0. For example, hashes 5
        // and 7 give 162.
        int hashCode = (nonEmptyString != null ? nonEmptyString.hashCode() : 0) * 31;
        Visibility3 visibility3 = this.tag;
        if (visibility3 != null) {
            i = visibility3.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public final String toString() {
        StringBuilder newBuilder = TextUtils2.newBuilder("SelectLens(lensId=");
        newBuilder.append(this.lensId);
        newBuilder.append(", tag=");
        newBuilder.append(this.tag);
        newBuilder.append(")");
        return newBuilder.toString();
    }

    public SelectLens(NonEmptyString nonEmptyString) {
        // The single-argument form defaults the tag to Visibility3.EXTERNAL.
        this(nonEmptyString, Visibility3.EXTERNAL);
    }

    public SelectLens(NonEmptyString nonEmptyString, Visibility3 visibility3) {
        super();
        this.lensId = nonEmptyString;
        this.tag = visibility3;
    }
}
