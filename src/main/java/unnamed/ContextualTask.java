package unnamed;

/** Marks a task already wrapped to run under a qualified name, so that it is not wrapped again. */
public interface ContextualTask {
}
