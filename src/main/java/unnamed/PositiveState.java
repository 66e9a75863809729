package unnamed;

/** Marks a positive (shown, processed) state. */
public interface PositiveState {
}
