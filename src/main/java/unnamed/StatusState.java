package unnamed;

/** A status state that a {@link StatusSource} streams. */
public interface StatusState {
}
