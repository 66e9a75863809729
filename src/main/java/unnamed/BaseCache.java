/*
 * Abstract base whose subclasses supply a primary cache and a secondary NetworkType.
 */
package unnamed;

public abstract class BaseCache extends CacheSupport {
    public abstract PrimaryCache getPrimary();

    public abstract NetworkType getSecondary();

}
