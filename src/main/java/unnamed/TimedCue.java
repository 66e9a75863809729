package unnamed;

/**
 * A cue with a start and an end time.
 */
public final class TimedCue extends Cue {

  public final long startTime;
  public final long endTime;

  public TimedCue(long startTime, long endTime, CharSequence text, float line, float position, int lineType) {
    super(text, line, position, lineType);
    this.startTime = startTime;
    this.endTime = endTime;
  }

}
