package unnamed;

/** Base of the profiler overlay's stats: each carries the insets of its parent view and copies itself with new ones. */
public abstract class ProfilerBase {
    public abstract Object parentViewInsets();

    public abstract Object withParentViewInsets(Object insets);
}
