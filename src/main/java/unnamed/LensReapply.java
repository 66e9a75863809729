/*
 * Immutable lens request value holding a lens, a reapply flag, two counters and a tag. The
 * constructor takes a bit mask that replaces chosen arguments with defaults. equals and hashCode
 * cover all five fields, and toString renders them.
 */
package unnamed;

public final class LensReapply extends LensesRequest {
    public final NonEmptyString lens;
    public final boolean reapply;
    public final int sequenceNumber;
    public final int revision;
    public final String tag;

    /**
     * Bit 2 forces reapply to false and bit 0x10 forces the tag to "Anonymous"; other bits are
     * ignored. For example, a mask of 0x12 yields reapply=false and tag="Anonymous" whatever was
     * passed.
     */
    public LensReapply(NonEmptyString lens, boolean reapply, String tag, int defaults) {
        if ((defaults & 2) != 0) {
            reapply = false;
        }
        if ((defaults & 0x10) != 0) {
            tag = "Anonymous";
        }
        this.lens = lens;
        this.reapply = reapply;
        // Both counters are always zero from this constructor, so two instances can differ only in
        // lens, reapply and tag.
        this.sequenceNumber = 0;
        this.revision = 0;
        this.tag = tag;
    }

    @Override
    public final Object getTag() {
        return this.tag;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns true at once. Any object that is not a LensReapply, including
        // null, returns false.
        if (this != obj) {
            if (obj instanceof LensReapply) {
                LensReapply lensReapply = (LensReapply) obj;
                // Fields are compared in the order lens, reapply, sequenceNumber, revision, tag,
                // and the first mismatch returns false.
                if (Preconditions.areEqual(this.lens, lensReapply.lens)) {
                    if (this.reapply == lensReapply.reapply) {
                        if (this.sequenceNumber == lensReapply.sequenceNumber) {
                            if ((this.revision == lensReapply.revision) && Preconditions.areEqual(this.tag, lensReapply.tag)) {
                                return true;
                            }
                        }
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        NonEmptyString nonEmptyString = this.lens;
        // Combines the fields with multiplier 31, and a null lens or tag counts as 0. For example,
        // all-null fields with reapply true give 1*31*31*31 = 29791.
        int hashCode2 = (nonEmptyString != null ? nonEmptyString.hashCode() : 0) * 31;
        int i2 = this.reapply ? 1 : 0;
        int i3 = (((((hashCode2 + i2) * 31) + this.sequenceNumber) * 31) + this.revision) * 31;
        String str = this.tag;
        if (str != null) {
            i = str.hashCode();
        } else {
            i = 0;
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        StringBuilder builder = TextUtils2.newBuilder("WithLens(lensId=");
        builder.append(this.lens);
        builder.append(", reapply=");
        builder.append(this.reapply);
        builder.append("");
        builder.append(this.sequenceNumber);
        builder.append("");
        builder.append(this.revision);
        builder.append(", tag=");
        return TextUtils2.appendTwo(builder, this.tag, ")");
    }
}
