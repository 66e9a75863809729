package unnamed;

/**
 * An update on the stream that {@link TaskSource#getTasks()} exposes. No caller reads a member of
 * one yet.
 */
public interface TaskUpdate {
}
