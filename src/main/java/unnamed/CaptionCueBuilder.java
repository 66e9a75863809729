/*
 * Builds styled caption text one line at a time. Characters go into currentText. A newline
 * snapshots that line through buildText into completedCues and drops the oldest lines. Italic,
 * underline, foreground and background runs are tracked as start offsets into currentText, with -1
 * meaning no run is open. updateStyles and setColors turn a finished run into a span. The
 * constructor calls reset, which calls clear, so every run and counter starts in its initial
 * state.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import java.util.ArrayList;
import java.util.List;

public final class CaptionCueBuilder {

    public static final int WHITE = colorOf(2, 2, 2, 0);
    public static final int BLACK = colorOf(0, 0, 0, 0);
    public static final int TRANSPARENT = colorOf(0, 0, 0, 3);

    public static final int[] EMPTY = {};
    public static final int[] CODE_TYPES = new int[]{0, 0, 0, 0, 0, 0, 2};
    public static final int[] CODE_DATA = new int[]{3, 3, 3, 3, 3, 3, 1};

    public static final int[] FOREGROUND_COLORS =
            new int[]{
                    BLACK,
                    TRANSPARENT,
                    BLACK,
                    BLACK,
                    TRANSPARENT,
                    BLACK,
                    BLACK,
            };
    public static final int[] ROW_INDEXES = new int[]{0, 1, 2, 3, 4, 3, 4};
    public static final int[] COLUMN_INDEXES = new int[]{0, 0, 0, 0, 0, 3, 3};
    public static final int[] BACKGROUND_COLORS =
            new int[]{BLACK, BLACK, BLACK, BLACK, BLACK, TRANSPARENT, TRANSPARENT};
    public static final boolean[] CODE_FLAGS = new boolean[]{false, false, false, true, true, true, false};
    /**
     * Finished lines, oldest first; appendChar trims them from index 0.
     */
    public final List<SpannableString> completedCues = new ArrayList<>();
    public final SpannableStringBuilder currentText = new SpannableStringBuilder();
    /**
     * Offset in currentText where an open italic run began, or -1 when none is open;
     * underlineStart, colorStart and backgroundStart follow the same rule.
     */
    public int italicStart;
    public int underlineStart;
    public int colorStart;
    public int foregroundColor;
    public int backgroundStart;
    public int backgroundColor;
    public int pending;
    public boolean hidden;
    public boolean doubleHeight;
    public int defaultRow;
    public boolean autoScroll;
    public int cursorRow;
    public int cursorColumn;
    public int cursorIndent;
    public int maxRows;
    public boolean rollUp;
    public int row;
    public int column;
    public int styleOffsetX;
    public int styleOffsetY;

    /**
     * Shortcut for colorOf with opacity 0, which gives alpha 255.
     */
    public static int opaqueColor(int r, int g, int b) {
        return colorOf(r, g, b, 0);
    }

    /**
     * Each argument goes through LensesUtils.checkIndex with bound 4 first. A component above 1
     * becomes 255 and any other value becomes 0. Opacity 3 gives alpha 0, opacity 2 gives 127, and
     * every other value gives 255. Example: colorOf(2, 0, 3, 2) yields Color.argb(127, 255, 0,
     * 255).
     */
    public static int colorOf(int red, int green, int blue, int opacity) {
        LensesUtils.checkIndex(red, 4);
        LensesUtils.checkIndex(green, 4);
        LensesUtils.checkIndex(blue, 4);
        LensesUtils.checkIndex(opacity, 4);
        int alpha = 255;
        switch (opacity) {
            case 3:
                //Transparent
                alpha = 0;
                break;
            case 2:
                alpha = 127;
                break;
            default:
                break;
        }

        int r = red > 1 ? 255 : 0;
        int g = green > 1 ? 255 : 0;
        int b = blue > 1 ? 255 : 0;
        return Color.argb(alpha, r, g, b);
    }

    public final boolean isEmpty() {
        return !hidden || completedCues.isEmpty() && currentText.length() == 0;
    }

    public CaptionCueBuilder() {
        reset();
    }

    /**
     * Any character other than a newline is appended to currentText. A newline stores a styled
     * snapshot of the line, empties currentText and trims completedCues.
     */
    public final void appendChar(char c) {
        if (c == '\n') {
            completedCues.add(buildText());
            currentText.clear();
            // Runs that are still open move to offset 0, so their style carries on into the next
            // line.
            if (italicStart != -1) {
                italicStart = 0;
            }
            if (underlineStart != -1) {
                underlineStart = 0;
            }
            if (colorStart != -1) {
                colorStart = 0;
            }
            if (backgroundStart != -1) {
                backgroundStart = 0;
            }
            // Removes the oldest line until the list is below 15 and, in roll-up mode, also below
            // maxRows. Example: with rollUp true, maxRows 2 and three stored lines, two removals
            // leave one line.
            while (true) {
                if (!rollUp || completedCues.size() < maxRows) {
                    if (completedCues.size() < 15) {
                        break;
                    }
                }
                completedCues.remove(0);
            }
        } else {
            currentText.append(c);
        }
    }

    public final void setPosition(int position, int row) {
        this.column = position;
        this.row = row;
    }

    /**
     * A run opens at the current length when its flag turns on, and becomes a span up to the
     * current length when the flag turns off. A flag that stays the same changes nothing. The
     * underline branch can return early because italic handling comes first.
     */
    public final void updateStyles(boolean isItalic, boolean isUnderline) {
        if (italicStart != -1) {
            if (!isItalic) {
                currentText.setSpan(new StyleSpan(Typeface.ITALIC), italicStart, currentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                italicStart = -1;
            }
        } else if (isItalic) {
            italicStart = currentText.length();
        }

        if (underlineStart != -1) {
            if (isUnderline) {
                return;
            }

            currentText.setSpan(new UnderlineSpan(), underlineStart, currentText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            underlineStart = -1;
        } else {
            if (isUnderline) {
                underlineStart = currentText.length();
            }
        }
    }

    /**
     * Clears the text and runs, then restores the layout defaults: roll-up mode with 15 rows,
     * defaultRow 4, a white foreground and a black background.
     */
    public final void reset() {
        clear();
        hidden = false;
        doubleHeight = false;
        defaultRow = 4;
        autoScroll = false;
        cursorRow = 0;
        cursorColumn = 0;
        cursorIndent = 0;
        maxRows = 15;
        rollUp = true;
        row = 0;
        styleOffsetX = 0;
        styleOffsetY = 0;
        column = BLACK;
        foregroundColor = WHITE;
        backgroundColor = BLACK;
    }

    /**
     * The open foreground run becomes a span only when the colour changes. A new run starts at the
     * current length unless the new foreground is WHITE. The background follows the same steps,
     * with BLACK as the value that starts no run.
     */
    public final void setColors(int foreground, int background) {
        if ((colorStart != -1) && (foregroundColor != foreground)) {
            currentText.setSpan(
                    new ForegroundColorSpan(foregroundColor),
                    colorStart,
                    currentText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (foreground != WHITE) {
            colorStart = currentText.length();
            foregroundColor = foreground;
        }

        if ((backgroundStart != -1) && (backgroundColor != background)) {
            currentText.setSpan(
                    new BackgroundColorSpan(backgroundColor),
                    backgroundStart,
                    currentText.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        if (background != BLACK) {
            backgroundStart = currentText.length();
            backgroundColor = background;
        }
    }

    /**
     * Drops all text, marks every run closed with -1 and zeroes pending; the layout fields are
     * left for reset.
     */
    public final void clear() {
        completedCues.clear();
        currentText.clear();
        italicStart = -1;
        underlineStart = -1;
        colorStart = -1;
        backgroundStart = -1;
        pending = 0;
    }

    /**
     * Works on a copy, so open runs get spans ending at the copy's length while currentText keeps
     * them open for later text. Empty text gets no spans.
     */
    public final SpannableString buildText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(currentText);
        int length = spannableStringBuilder.length();
        if (length > 0) {
            if (italicStart != -1) {
                spannableStringBuilder.setSpan(new StyleSpan(Typeface.ITALIC), italicStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (underlineStart != -1) {
                spannableStringBuilder.setSpan(new UnderlineSpan(), underlineStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (colorStart != -1) {
                spannableStringBuilder.setSpan(
                        new ForegroundColorSpan(foregroundColor), colorStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            if (backgroundStart != -1) {
                spannableStringBuilder.setSpan(
                        new BackgroundColorSpan(backgroundColor), backgroundStart, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }

        return new SpannableString(spannableStringBuilder);
    }
}
