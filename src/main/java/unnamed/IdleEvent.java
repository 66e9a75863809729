/*
 * Value type for an idle processing state identified by a tag; equality, hash code and text all
 * depend on the tag alone.
 */
package unnamed;

public final class IdleEvent extends ProcessingState {

    public final String tag;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IdleEvent) {
                IdleEvent event = (IdleEvent) other;
                if (Preconditions.areEqual(this.tag, event.tag)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        String tag = this.tag;
        // A null tag hashes to 0 instead of throwing.
        return tag != null ? tag.hashCode() : 0;
    }

    @Override
    public String toString() {
        return "Idle(tag=" + this.tag + ")";
    }

    public IdleEvent(String tag) {
        this.tag = tag;
    }

    public IdleEvent() {
        // The no-argument form uses the tag "Anonymous", so all such events compare equal to one
        // another.
        this("Anonymous");
    }

    public static IdleEvent ofTag(String tag) {
        return new IdleEvent(tag);
    }
}
