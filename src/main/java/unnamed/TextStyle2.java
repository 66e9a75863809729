/*
 * Mutable holder of text styling values. Unset positions and flags use -1, unset strings are
 * empty, and the alignment and tag start as null.
 */
package unnamed;

import android.text.Layout;

import java.util.Collections;
import java.util.List;

public final class TextStyle2 {
    public Layout.Alignment alignment = null;
    public boolean bold = false;
    public int end = -1;
    public String fontFamily = "";
    public List<String> fontFeatures = Collections.emptyList();
    public int index = -1;
    public boolean italic = false;
    public String language = "";
    public int leftFlag = -1;
    public float lineSpacing;
    public int maxLines;
    public String tag = null;
    public String text = "";
    public int firstLine;
    public int rightFlag = -1;
    public int start = -1;

    /**
     * Keeps currentOffset when text is empty or the offset is -1. Shifts it by defaultOffset when
     * text equals scheme, and otherwise returns -1. Example: offset 3, a match and default 10 give
     * 13.
     */
    public static int matchOffset(int currentOffset, String text, String scheme, int defaultOffset) {
        if (text.isEmpty() || currentOffset == -1) {
            return currentOffset;
        }
        if (text.equals(scheme)) {
            return defaultOffset + currentOffset;
        }
        return -1;
    }

    // Bit 1 for the left flag, bit 2 for the right flag; -1 when neither is set.
    public final int styleFlags() {
        if (this.leftFlag == -1 && this.rightFlag == -1) {
            return -1;
        }
        // A flag counts only when it is exactly 1. Example: left 1 and right 0 give 1; left 0 and
        // right 0 give 0, not -1.
        return (this.leftFlag == 1 ? 1 : 0) | (this.rightFlag == 1 ? 2 : 0);
    }
}
