package unnamed;

/** A snapshot of a view's state, as a state source streams it. */
public interface StateSnapshot {
}
