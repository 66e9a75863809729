/*
 * Keyboard event for a selected text range. equals and hashCode use only start and end.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class TextSelection extends KeyboardEvent {
    public final int start;
    public final int end;

    @Override
    public final String toString() {
        return "TextSelected(start=" + this.start + ", end=" + this.end + ")";
    }

    @Override
    public final int hashCode() {
        // For example, start 2 and end 5 give 2 * 31 + 5 = 67.
        return this.start * 31 + this.end;
    }

    @Override
    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof TextSelection) {
                TextSelection other = (TextSelection)o;
                if(this.start == other.start && this.end == other.end) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    /**
     * Neither bound is checked, so start may be greater than end or negative.
     */
    public TextSelection(int start, int end) {
        this.start = start;
        this.end = end;
    }
}
