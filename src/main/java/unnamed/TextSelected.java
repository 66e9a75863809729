/*
 * Text event for a selection range, compared, hashed and printed by its start and end offsets.
 */
package unnamed;

public final class TextSelected extends TextEvent {

    public final int start;

    public final int end;

    /**
     * Compares only start and end.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof TextSelected)) {
                return false;
            }
            TextSelected selected = (TextSelected)obj;
            return this.start == selected.start && this.end == selected.end;
        }
        return true;
    }

    /**
     * Example: start 2 and end 5 give 2 * 31 + 5 = 67.
     */
    @Override
    public final int hashCode() {
        return this.start * 31 + this.end;
    }

    @Override
    public final String toString() {
        StringBuilder sb = TextUtils2.newBuilder("TextSelected(start=").append(this.start).append(", end=");
        return TextUtils2.appendIntAndBuild(sb, this.end, ")");
    }

    public TextSelected(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
