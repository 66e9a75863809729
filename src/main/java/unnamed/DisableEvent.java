/*
 * Value object for a disable event keyed by a string tag; equality, hashing and text form all use
 * only that tag.
 */
package unnamed;

public final class DisableEvent extends BaseHolder {
    public final String tag;

    public DisableEvent(String str) {
        this.tag = str;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisableEvent) {
                DisableEvent disableEvent = (DisableEvent) obj;
                // Only another DisableEvent with an equal tag matches; identity is checked first,
                // before this comparison.
                if (Preconditions.areEqual(this.tag, disableEvent.tag)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null tag hashes to 0 rather than throwing.
        String str = this.tag;
        if (str != null) {
            return str.hashCode();
        }
        return 0;
    }

    @Override
    public String toString() {
        return TextUtils2.appendTwo(TextUtils2.newBuilder("Disable(tag="), this.tag, ")");
    }
}
