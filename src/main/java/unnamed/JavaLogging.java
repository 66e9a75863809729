package unnamed;

/**
 * The trace of a channel: eventCount counts all events logged, also those no longer kept.
 */
public final class JavaLogging {
    public int eventCount;
}
