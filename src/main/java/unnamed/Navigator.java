package unnamed;

/** Moves between the screens of the lens carousel. */
public interface Navigator {
}
