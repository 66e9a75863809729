/*
 * Holds text styling attributes, where -1 or null marks a value as unset, and lets one style
 * inherit from another. mergeFrom fills only the unset attributes of this style from the other
 * style and returns this. Calls can therefore be chained to layer several sources. getStyleFlags
 * turns the bold and italic states into a bit mask.
 */
package unnamed;

import android.text.Layout;

public final class TextStyle {
    public int underline;
    public int strikethrough;
    public boolean hasForegroundColor;
    public int foregroundColor;
    public boolean hasBackgroundColor;
    public int backgroundColor;
    public int bold;
    public int italic;
    public String fontFamily;
    public float fontSize;
    public int fontSizeUnit;
    public Layout.Alignment alignment;
    public TextStyle ancestor;
    public String language;

    public TextStyle() {
        this.underline = -1;
        this.strikethrough = -1;
        this.bold = -1;
        this.italic = -1;
        this.fontSizeUnit = -1;
    }

    public final TextStyle mergeFrom(TextStyle other) {
        if (other != null) {
            if (!this.hasForegroundColor && other.hasForegroundColor) {
                int foregroundColor = other.foregroundColor;
                // Inheriting a foreground color is only allowed while ancestor is null, as checked
                // by LensesUtils.checkState.
                LensesUtils.checkState(this.ancestor == null);
                this.foregroundColor = foregroundColor;
                this.hasForegroundColor = true;
            }

            if (this.bold == -1) {
                this.bold = other.bold;
            }

            if (this.italic == -1) {
                this.italic = other.italic;
            }

            if (this.fontFamily == null) {
                this.fontFamily = other.fontFamily;
            }

            if (this.underline == -1) {
                this.underline = other.underline;
            }

            if (this.strikethrough == -1) {
                this.strikethrough = other.strikethrough;
            }

            if (this.alignment == null) {
                this.alignment = other.alignment;
            }

            // The size is taken only together with its unit, and only when this style's unit is
            // unset.
            if (this.fontSizeUnit == -1) {
                this.fontSizeUnit = other.fontSizeUnit;
                this.fontSize = other.fontSize;
            }

            if (!this.hasBackgroundColor && other.hasBackgroundColor) {
                this.backgroundColor = other.backgroundColor;
                this.hasBackgroundColor = true;
            }
        }

        return this;
    }

    public final int getStyleFlags() {
        // Returns -1 when neither bold nor italic is set; otherwise bit 1 marks bold and bit 2
        // marks italic. Bold 1 with italic -1 gives 1, and both set to 1 give 3.
        return this.bold == -1 && this.italic == -1 ? -1 : (this.bold == 1 ? 1 : 0) | (this.italic == 1 ? 2 : 0);
    }
}
