package unnamed;

/** A cue of a subtitle: its text and where it is placed. */
public class Cue {
    public final CharSequence text;
    public final float line;
    public final float position;
    public final int lineType;

    public Cue(CharSequence text, float line, float position, int lineType) {
        this.text = text;
        this.line = line;
        this.position = position;
        this.lineType = lineType;
    }
}
