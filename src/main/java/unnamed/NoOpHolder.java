/*
 * Provides a single shared instance of a HolderBase that adds no members.
 */
package unnamed;

public final class NoOpHolder extends HolderBase {
    public static final NoOpHolder INSTANCE = new NoOpHolder();
}
