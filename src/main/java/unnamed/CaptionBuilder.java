/*
 * Accumulates caption text on a 32-column row model: characters go into buffer, style changes are
 * recorded as markers at buffer positions in spans, and finished rows are kept in lines.
 * buildSpannedText turns the buffer and its markers into underline, italic and color spans.
 * buildCue joins the finished rows with the current row and derives the cue's row and horizontal
 * position. reset clears all state and is run by the constructor, and deleteLastChar keeps marker
 * positions consistent with the shortened buffer.
 */
package unnamed;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;

public class CaptionBuilder {
    public int alignmentMode;

    /**
     * Style markers, read in ascending order of count, which is the buffer position each applies
     * from; several may share a position, and the last one there takes effect.
     */
    public final List<Marker4> spans = new ArrayList();
    public final List<SpannableString> lines = new ArrayList();
    public final StringBuilder buffer = new StringBuilder();
    public int defaultPosition;
    public int indent;
    public int offset;
    public int safeColumns;

    public CaptionBuilder(int alignmentMode2, int safeColumns2) {
        reset(alignmentMode2);
        this.safeColumns = safeColumns2;
    }

    public final CaptionCue buildCue(int alignmentModeOverride) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int i2 = 0; i2 < this.lines.size(); i2++) {
            spannableStringBuilder.append(this.lines.get(i2));
            spannableStringBuilder.append('\n');
        }
        spannableStringBuilder.append(buildSpannedText());
        if (spannableStringBuilder.length() == 0) {
            return null;
        }
        // i3 is the start column, length2 the columns left free to the right of the text, and i4
        // compares the two margins. E.g. indent 4, offset 0, 10 characters: i3 = 4, length2 = 18,
        // i4 = -14.
        int i3 = this.indent + this.offset;
        int length2 = 32 - i3 - spannableStringBuilder.length();
        int i4 = i3 - length2;
        // Integer.MIN_VALUE means no override. Under mode 2, text with near-equal margins or
        // overflowing the row is centered (1), and text with a wider left margin is right-anchored
        // (2); anything else is left-anchored (0).
        if (alignmentModeOverride == Integer.MIN_VALUE) {
            if (this.alignmentMode == 2 && (Math.abs(i4) < 3 || length2 < 0)) {
                alignmentModeOverride = 1;
            } else if (this.alignmentMode != 2 || i4 <= 0) {
                alignmentModeOverride = 0;
            } else {
                alignmentModeOverride = 2;
            }
        }
        // Maps a column into the 0.1 to 0.9 range. With the example above, mode 0 gives 4 / 32 *
        // 0.8 + 0.1 = 0.2, mode 2 uses the text's end column 32 - length2, and mode 1 centers at
        // 0.5.
        float position = alignmentModeOverride != 1 ? (alignmentModeOverride == 2 ? 32 - length2 : i3) / 32.0f * 0.8f + 0.1f : 0.5f;
        int line;
        // The assignment inside the condition keeps defaultPosition as the line for rows up to 7
        // unless mode is 1; otherwise the line is counted from the bottom, so the default 15
        // yields -2.
        if (this.alignmentMode == 1 || (line = this.defaultPosition) > 7) {
            line = this.defaultPosition - 15 - 2;
        }
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        return new CaptionCue(spannableStringBuilder, line, position, alignmentModeOverride);
    }

    public final SpannableString buildSpannedText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.buffer);
        int length = spannableStringBuilder.length();
        int i = 0;
        int i2 = -1;
        int i3 = 0;
        boolean z = false;
        int i4 = -1;
        int i5 = -1;
        int i6 = -1;
        // Each marker opens or closes spans at its position; i4, i5 and i3 hold the starts of the
        // open underline, italic and color spans, with -1 meaning none is open.
        while (i < this.spans.size()) {
            Marker4 marker = this.spans.get(i);
            boolean z3 = marker.enabled;
            int i7 = marker.offset;
            // A value of 8 leaves italic and color as they were, and 7 turns italic on without
            // changing color; any other value is a color index and turns italic off.
            if (i7 != 8) {
                z = i7 == 7;
                int[] iArr = CaptionColors.COLORS;
                if (i7 != 7) {
                    i6 = iArr[i7];
                }
            }
            int i8 = marker.count;
            int i9 = i + 1;
            // A marker followed by another at the same position, or the last marker sitting at the
            // text end, adds no span.
            if (i8 == (i9 < this.spans.size() ? this.spans.get(i9).count : length)) {
                i = i9;
            } else {
                if (!(i4 == -1 || z3)) {
                    spannableStringBuilder.setSpan(new UnderlineSpan(), i4, i8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i4 = -1;
                } else if (i4 == -1 && z3) {
                    i4 = i8;
                }
                if (!(i5 == -1 || z)) {
                    spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), i5, i8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    i5 = -1;
                } else if (i5 == -1 && z) {
                    i5 = i8;
                }
                // A color span is emitted only when the color changes, covering the run since the
                // previous change.
                if (i6 != i2) {
                    if (i2 != -1) {
                        spannableStringBuilder.setSpan(new ForegroundColorSpan(i2), i3, i8, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    i3 = i8;
                    i2 = i6;
                }
                i = i9;
            }
        }
        // Spans still open run to the end of the text; a span starting at the end would be empty
        // and is dropped.
        if (!(i4 == -1 || i4 == length)) {
            spannableStringBuilder.setSpan(new UnderlineSpan(), i4, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!(i5 == -1 || i5 == length)) {
            spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), i5, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (!(i3 == length || i2 == -1)) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(i2), i3, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return new SpannableString(spannableStringBuilder);
    }

    public final void reset(int alignmentMode2) {
        this.alignmentMode = alignmentMode2;
        this.spans.clear();
        this.lines.clear();
        this.buffer.setLength(0);
        this.defaultPosition = 15;
        this.indent = 0;
        this.offset = 0;
    }

    public final boolean isEmpty() {
        return this.spans.isEmpty() && this.lines.isEmpty() && this.buffer.length() == 0;
    }

    public final void deleteLastChar() {
        int length = this.buffer.length();
        if (length > 0) {
            this.buffer.delete(length - 1, length);
            // Walks markers from the end, pulling back those that pointed at the old end so they
            // stay within the buffer, and stops at the first earlier marker because the order is
            // ascending.
            for (int size = this.spans.size() - 1; size >= 0; size--) {
                Marker4 marker = this.spans.get(size);
                int i = marker.count;
                if (i == length) {
                    marker.count = i - 1;
                } else {
                    return;
                }
            }
        }
    }
}
