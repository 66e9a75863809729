/*
 * A single shared ExtensionBase subclass instance that adds no behavior.
 */
package unnamed;

public final class NoOpExtension extends ExtensionBase {

  public static final NoOpExtension INSTANCE = new NoOpExtension();
}
