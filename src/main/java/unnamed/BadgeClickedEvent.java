/*
 * A lens event that holds one lensId; equals, hashCode and toString all derive from that field
 * alone.
 */
package unnamed;

public final class BadgeClickedEvent extends LensEvent {
    public final NonEmptyString lensId;

    public BadgeClickedEvent(NonEmptyString lensId) {
        this.lensId = lensId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            // An object that is not a BadgeClickedEvent is never equal. Otherwise the two lensIds
            // are compared with Preconditions.areEqual.
            if (!(other instanceof BadgeClickedEvent) || !Preconditions.areEqual((Object) this.lensId, (Object) ((BadgeClickedEvent) other).lensId)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString id = this.lensId;
        // A null lensId hashes to 0 instead of throwing.
        if (id != null) {
            return id.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return TextUtils2.appendObjectThenString(TextUtils2.newBuilder("BadgeClicked(lensId="), this.lensId, ")");
    }
}
