/*
 * Value object pairing a name with a checksum; equals, hashCode and toString all use both fields,
 * and either field may be null.
 */
package unnamed;

public final class TrackingData extends Bundle2 {

    public final String name;
    public final String checksum;

    @Override
    public final boolean equals(final Object obj) {
        // Field-by-field comparison after an identity shortcut; other types and null are unequal.
        if (this != obj) {
            if (obj instanceof TrackingData) {
                TrackingData other = (TrackingData) obj;
                if (!Preconditions.areEqual(this.name, other.name)
                        || !Preconditions.areEqual(this.checksum, other.checksum)) {
                    return false;
                }
                return true;
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        String value = this.name;
        // Null fields count as 0. For example, name "a" (hash 97) with a null checksum gives 97 *
        // 31 + 0 = 3007.
        int result = (value != null ? value.hashCode() : 0) * 31;
        value = this.checksum;
        return result + (value != null ? value.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("TrackingData(name=").append(this.name).append(", checksum="), this.checksum, ")");
    }

    public TrackingData(String name, String checksum) {
        this.name = name;
        this.checksum = checksum;
    }
}
