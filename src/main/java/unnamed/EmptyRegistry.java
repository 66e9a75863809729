/*
 * Single shared instance of a ConfigurationHolder subclass that adds no members.
 */
package unnamed;

public final class EmptyRegistry extends ConfigurationHolder {
   public static final EmptyRegistry INSTANCE = new EmptyRegistry();
}
