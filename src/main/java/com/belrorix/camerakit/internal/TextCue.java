/*
 * Holds one subtitle cue as immutable fields set once by the constructor: its text, its line and
 * position with their anchors, its size and its window colour.
 */
package com.belrorix.camerakit.internal;

/** A subtitle cue: its text and where it is placed. */
public class TextCue {
    public final CharSequence a;
    public final float b;
    public final int c;
    public final int d;
    public final float e;
    public final int f;
    public final float h;
    public final boolean i;
    public final int j;

    public TextCue(CharSequence text, float line, int lineType, int lineAnchor, float position, int positionAnchor, float size, boolean windowColorSet, int windowColor) {
        this.a = text;
        this.b = line;
        this.c = lineType;
        this.d = lineAnchor;
        this.e = position;
        this.f = positionAnchor;
        this.h = size;
        // i records whether the window colour in j was set.
        this.i = windowColorSet;
        this.j = windowColor;
    }
}
