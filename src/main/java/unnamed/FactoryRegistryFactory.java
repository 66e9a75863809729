/*
 * Returns a new FactoryRegistry on every create() call and caches nothing.
 */
package unnamed;

public final class FactoryRegistryFactory {
    public static FactoryRegistry create() {
        return new FactoryRegistry();
    }
}
