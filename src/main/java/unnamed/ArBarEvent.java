package unnamed;

/** An event that the AR bar sends to its consumer. */
public interface ArBarEvent {
}
