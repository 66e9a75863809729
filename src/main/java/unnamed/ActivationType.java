package unnamed;

/** Marks the kind of a lens activation. */
public interface ActivationType {
}
