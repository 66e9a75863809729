/*
 * Spec whose only state is source, which the constructor always sets to Visibility3.EXTERNAL.
 * toString, hashCode and equals all depend on source alone.
 */
package unnamed;

public final class SelectFirstLens extends AbstractSpec {

    public final Visibility3 source;

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("SelectFirstLens(tag=").append(this.source).append(")").toString();
    }

    @Override
    public final int hashCode() {
        Visibility3 tag = this.source;
        // A null source hashes to 0, consistent with the null-safe comparison that equals uses.
        return tag != null ? tag.hashCode() : 0;
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof SelectFirstLens) {
                SelectFirstLens other = (SelectFirstLens) object;
                // Delegates to Preconditions.areEqual so that two null sources can be compared
                // without a NullPointerException.
                if (Preconditions.areEqual(this.source, other.source)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    public SelectFirstLens() {
        super();
        source = Visibility3.EXTERNAL;
    }
}
