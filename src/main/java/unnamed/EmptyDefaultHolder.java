/*
 * Singleton subclass of the default holder base that adds no members of its own.
 */
package unnamed;

public final class EmptyDefaultHolder extends DefaultHolderBase {
    public static final EmptyDefaultHolder instance = new EmptyDefaultHolder();
}
