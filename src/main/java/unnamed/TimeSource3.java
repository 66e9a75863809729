package unnamed;

/** A source of time that converts positions and tells its timeout. */
public interface TimeSource3 {
    long convert(long time);

    long getTimeoutValue();
}
