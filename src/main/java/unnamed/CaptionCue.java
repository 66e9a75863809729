package unnamed;

/** A caption cue: its text, line, horizontal position and position anchor. */
public final class CaptionCue {
    public final CharSequence text;
    public final int line;
    public final float position;
    public final int positionAnchor;

    public CaptionCue(CharSequence text, int line, float position, int positionAnchor) {
        this.text = text;
        this.line = line;
        this.position = position;
        this.positionAnchor = positionAnchor;
    }
}
