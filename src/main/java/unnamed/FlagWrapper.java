/*
 * Immutable holder for a single enabled flag.
 */
package unnamed;

public final class FlagWrapper {
    public final boolean enabled;

    public FlagWrapper(boolean enabled) {
        this.enabled = enabled;
    }
}
