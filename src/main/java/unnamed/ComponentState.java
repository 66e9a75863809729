package unnamed;

/** The dependencies that a {@link LazyComponent} is built from. */
public interface ComponentState {
}
