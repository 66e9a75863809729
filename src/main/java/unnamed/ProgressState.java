package unnamed;

/** The progress state of a task. */
public interface ProgressState {
}
