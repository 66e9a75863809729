package unnamed;

/** Base of the caches. */
public abstract class CacheSupport {
}
