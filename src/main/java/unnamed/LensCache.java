package unnamed;

/** The cache of lenses that a source subscriber hands on. */
public interface LensCache {
}
