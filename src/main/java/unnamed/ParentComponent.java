package unnamed;

/**
 * The component that a feature's component hangs from: it supplies what the feature's component
 * depends on.
 */
public interface ParentComponent {
}
