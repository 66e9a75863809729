/*
 * Provides one shared instance of an ExtensionRegistryBase subclass that adds no members.
 */
package unnamed;

public final class DefaultRegistry extends ExtensionRegistryBase {
    public static final DefaultRegistry instance = new DefaultRegistry();
}
