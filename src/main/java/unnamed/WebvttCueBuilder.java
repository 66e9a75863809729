package unnamed;

/**
 * Collects the settings of one WebVTT cue and builds it. A line left unset is -Float.MAX_VALUE and
 * the position defaults to the centre (0.5), as for a cue with no settings.
 */
public final class WebvttCueBuilder {
    public long startTime;
    public long endTime;
    public CharSequence text;
    public float line;
    public float position;
    public int lineType;

    public WebvttCueBuilder() {
        reset();
    }

    /** Clears every setting back to its default. */
    public final void reset() {
        startTime = 0L;
        endTime = 0L;
        text = null;
        line = -Float.MAX_VALUE;
        position = 0.5f;
        lineType = Integer.MIN_VALUE;
    }

    public final TimedCue build() {
        return new TimedCue(startTime, endTime, text, line, position, lineType);
    }
}
