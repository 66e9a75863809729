/*
 * Holds one subtitle cue as immutable values: its text, its start and end times, and the line,
 * position and size settings that place it, all set once by the constructor.
 */
package com.belrorix.camerakit.internal;

/** A subtitle cue: its text, when it shows, and where it is placed. */
public final class SubtitleCue {
    public final long startTime;
    public final long endTime;
    public final CharSequence text;
    public final float line;
    public final int lineType;
    public final int lineAnchor;
    public final float position;
    public final int positionAnchor;
    public final float size;

    /**
     * Stores each value as given, with no checks; text is kept by reference, so a mutable
     * CharSequence changed later changes this cue too.
     */
    public SubtitleCue(long startTime, long endTime, CharSequence text, float line, int lineType, int lineAnchor,
            float position, int positionAnchor, float size) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.text = text;
        this.line = line;
        this.lineType = lineType;
        this.lineAnchor = lineAnchor;
        this.position = position;
        this.positionAnchor = positionAnchor;
        this.size = size;
    }
}
