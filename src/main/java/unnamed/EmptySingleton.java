/*
 * Single stateless shared instance of Variant, reached through INSTANCE.
 */
package unnamed;

public final class EmptySingleton extends Variant {
    public static final EmptySingleton INSTANCE = new EmptySingleton();
}
