package unnamed;

/** Marks a result state that is ready. */
public interface ReadyState {
}
