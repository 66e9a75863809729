/*
 * Shared instance of this HolderBase subtype, reached through INSTANCE.
 */
package unnamed;

public final class SingletonHolder extends HolderBase {
    public static final SingletonHolder INSTANCE = new SingletonHolder();
}
