/*
 * Marks the registry loaded by setting a volatile flag; repeat calls change nothing.
 */
package unnamed;

/** Loads the registry once. */
public final class RegistryBootstrap {
    private static volatile boolean loaded;

    private RegistryBootstrap() {
    }

    public static void ensureLoaded() {
        loaded = true;
    }
}
