/*
 * Value object for an idle state with one Visibility3 tag; equality, hash and text all come from
 * that tag alone.
 */
package unnamed;

public final class IdleState4 extends AbstractSpec {
    public final Visibility3 tag;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IdleState4) {
                IdleState4 other = (IdleState4) o;
                // Instances are equal when their tags match through areEqual; the type check
                // rejects null and other classes.
                if (Preconditions.areEqual(this.tag, other.tag)) {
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
        // A null tag hashes to 0.
        Visibility3 tag = this.tag;
        int result;
        if (tag != null) {
            result = tag.hashCode();
        } else {
            result = 0;
        }

        return result;
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("Idle(tag=").append(this.tag).append(")").toString();
    }

    public IdleState4(Visibility3 tag) {
        this.tag = tag;
    }
}
