/*
 * Provides a single shared AbstractHolder instance and adds no members of its own.
 */
package unnamed;

public final class DefaultInstanceHolder extends AbstractHolder {
   public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}
