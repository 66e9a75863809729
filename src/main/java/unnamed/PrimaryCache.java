package unnamed;

/** The first cache that is looked up. */
public interface PrimaryCache {
}
