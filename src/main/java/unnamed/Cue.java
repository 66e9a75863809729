package unnamed;

/** A cue of a subtitle: its text and where it is placed. */
public class Cue {
    /** The cue with no text; a list holding only it shows nothing. */
    public static final Cue EMPTY = new Cue("", -Float.MAX_VALUE, -Float.MAX_VALUE, Integer.MIN_VALUE);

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
