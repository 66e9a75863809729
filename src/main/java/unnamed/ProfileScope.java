package unnamed;

/**
 * A span of work that profiling labels.
 */
public interface ProfileScope {
    String getLabel();
}
