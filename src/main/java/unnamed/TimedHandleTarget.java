package unnamed;

/** What a timed handle points at. */
public class TimedHandleTarget {
}
