/*
 * Keyboard event for a selected text range, compared and hashed by its start and end.
 */
package com.belrorix.camerakit.internal;

/**
 * Event from selecting text.
 */
public final class TextSelection2 extends KeyboardEvent {

    /**
     * Beginning of the selection.
     */
    public final int start;

    /**
     * End of the selection.
     */
    public final int end;

    public TextSelection2(int start, int end) {
        super(0);
        this.start = start;
        this.end = end;
    }

    /**
     * Prints under the name TextSelected, for example TextSelected(start=2, end=5).
     */
    public final String toString() {
        return "TextSelected(start=" + start + ", end=" + end + ')';
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof TextSelection2)) {
            return false;
        }
        TextSelection2 TextSelection2 = (TextSelection2) obj;
        if (start != TextSelection2.start) {
            return false;
        }
        if (end != TextSelection2.end) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 31 * start + end, so (2, 5) hashes to 67; distinct ranges can collide, as (0, 31) and
        // (1, 0) both give 31, but equal ranges always match.
        return (start * 31) + end;
    }
}
