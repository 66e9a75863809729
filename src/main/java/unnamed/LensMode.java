package unnamed;

/** The mode that lenses are in. */
public interface LensMode {
}
