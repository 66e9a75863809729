package unnamed;

/** How deep trace sections are nested on a thread. */
public final class TraceReentrancyStatus {
    public int depth;
}
