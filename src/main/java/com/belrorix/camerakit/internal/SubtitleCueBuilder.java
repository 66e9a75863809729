/*
 * Mutable builder for subtitle cues. reset marks line and position as unset with -Float.MAX_VALUE
 * and positionAnchor as unset with Integer.MIN_VALUE. build turns unset values into concrete ones
 * based on lineType and textAlignment, limits size to the room at the position, and then creates
 * the SubtitleCue. build writes the resolved values back into the fields, so a second build
 * without reset treats them as explicitly set. text must be set before build.
 */
package com.belrorix.camerakit.internal;

public final class SubtitleCueBuilder {
    public int lineAnchor;
    public int lineType;
    public float position;
    public int positionAnchor;
    public float size;
    public long startTime;
    public long endTime;
    public CharSequence text;
    public int textAlignment;
    public float line;

    public SubtitleCueBuilder() {
        this.reset();
    }

    public final void reset() {
        this.startTime = 0L;
        this.endTime = 0L;
        this.text = null;
        // Alignment 2 leads build to a default position of 0.5 and an anchor of 1.
        this.textAlignment = 2;
        this.line = -3.4028235E38F;
        this.lineType = 1;
        this.lineAnchor = 0;
        this.position = -3.4028235E38F;
        this.positionAnchor = Integer.MIN_VALUE;
        this.size = 1.0F;
    }

    public final SubtitleCue build() {
        float line = this.line;
        int currentLineType = this.lineType;
        // With lineType 0, a set line outside 0–1 is replaced by 1.0. Example: 1.5 becomes 1.0,
        // and -0.2 also becomes 1.0.
        if (line != -3.4028235E38F && currentLineType == 0 && (line < 0.0F || line > 1.0F)) {
            line = 1.0F;
        } else if (line == -3.4028235E38F) {
            // An unset line becomes 1.0 when lineType is 0 and stays unset for any other type.
            line = currentLineType == 0 ? 1.0F : -3.4028235E38F;
        }

        // The resolved line is stored back into the field.
        this.line = line;
        float defaultPosition = 0.5F;
        if (this.position == -3.4028235E38F) {
            // Alignment 4 gives 0.0 and alignment 5 gives 1.0. Case 5 falls into empty labels, so
            // 1.0 is kept. Every other alignment keeps 0.5.
            switch (this.textAlignment) {
                case 4:
                    defaultPosition = 0.0F;
                    break;
                case 5:
                    defaultPosition = 1.0F;
                case 3:
                case 1:
                default:
            }

            this.position = defaultPosition;
        }

        // An unset anchor comes from the alignment: 1 and 4 give 0, 3 and 5 give 2, and anything
        // else gives 1.
        if (this.positionAnchor == Integer.MIN_VALUE) {
            int positionAnchor;
            switch (this.textAlignment) {
                case 1:
                case 4:
                    positionAnchor = 0;
                    break;
                case 3:
                case 5:
                    positionAnchor = 2;
                    break;
                default:
                    positionAnchor = 1;
            }

            this.positionAnchor = positionAnchor;
        }

        // Size is cut to the room left at the position. Example: anchor 1 at position 0.7 gives (1
        // − 0.7) × 2 = 0.6, so a size of 1.0 becomes 0.6.
        this.size = Math.min(this.size, this.size(this.positionAnchor, this.position));
        long startTime = this.startTime;
        long endTime = this.endTime;
        CharSequence text = this.text;
        // This throws NullPointerException when no text was set.
        text.getClass();
        byte textAlignment;
        // Alignments 1 and 4 map to 0, 2 maps to 1, and 3 and 5 map to 2. Any other value maps to
        // -1 after a warning is logged.
        switch (this.textAlignment) {
            case 1:
                textAlignment = 0;
                break;
            case 2:
                textAlignment = 1;
                break;
            case 3:
                textAlignment = 2;
                break;
            case 4:
                textAlignment = 0;
                break;
            case 5:
                textAlignment = 2;
                break;
            default:
                textAlignment = -1;
                LogUtil.logWarning("Unknown textAlignment: ", this.textAlignment, "");
        }

        line = this.line;
        int lineType = this.lineType;
        int lineAnchor = this.lineAnchor;
        float position = this.position;
        int positionAnchor = this.positionAnchor;
        float size = this.size;
        // Arguments are passed in the order the SubtitleCue constructor takes them.
        return new SubtitleCue(startTime, endTime, text, line, lineType, lineAnchor, position, positionAnchor, size);
    }

    // Largest size that still fits for the given anchor and position.
    private float size(int anchor, float position) {
        // Anchor 0 leaves 1 − position, anchor 2 leaves the position itself, and anchor 1 leaves
        // twice the distance to the nearer edge. Any other anchor throws. build always resolves an
        // unset anchor first, so only an explicitly set bad value reaches the default case.
        switch (anchor) {
            case 0:
                position = 1.0F - position;
                break;
            case 1:
                // Example: position 0.3 gives 0.6, and position 0.8 gives (1 − 0.8) × 2 = 0.4.
                if (position <= 0.5F) {
                    position *= 2.0F;
                } else {
                    position = 1.0F - position;
                    position *= 2.0F;
                }
                break;
            case 2:
                break;
            default:
                throw new IllegalStateException(String.valueOf(anchor));
        }
        return position;
    }
}
