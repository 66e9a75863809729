/*
 * Provides a single shared SharedState subclass instance through the INSTANCE field.
 */
package unnamed;

public final class SharedInstanceHolder extends SharedState {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
}
