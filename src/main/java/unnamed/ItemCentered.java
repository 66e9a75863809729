/*
 * Event value carrying an int position; equality, hashing and text form depend only on that
 * position.
 */
package unnamed;

public final class ItemCentered extends TrackEvent {
    public final int position;

    public ItemCentered(int position) {
        super();
        this.position = position;
    }

    /**
     * Factory that builds the same event as the constructor.
     */
    public static ItemCentered of(int position) {
        return new ItemCentered(position);
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once. Otherwise only another ItemCentered with the same
        // position is equal, so of(3) equals of(3) but not of(4) or null.
        if (this != other) {
            if (other instanceof ItemCentered) {
                ItemCentered itemCentered = (ItemCentered) other;
                if (this.position == itemCentered.position) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is the position itself, so of(3) hashes to 3, which stays consistent with
        // equals.
        return this.position;
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix, the position and a closing parenthesis.
        return TextUtils2.appendIntThenString(TextUtils2.newBuilder("ItemCentered(position="), this.position, ")");
    }
}
