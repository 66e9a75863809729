package unnamed;

/** A type of component that a component holder holds. */
public interface ComponentType {
}
