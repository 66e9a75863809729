/*
 * Process-wide holder of an initialized flag, declared volatile so writes are visible across
 * threads.
 */
package unnamed;

public final class GlobalFlags {
    public static volatile boolean initialized;

    public static final GlobalFlags INSTANCE = new GlobalFlags();
}
