package unnamed;

/** A request to a lens source for content it keeps in its cache. */
public interface CachedContentService {
}
