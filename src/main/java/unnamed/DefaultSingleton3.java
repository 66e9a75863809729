/*
 * Exposes one shared instance of a VariantBase subclass that adds no members.
 */
package unnamed;

public final class DefaultSingleton3 extends VariantBase {
   public static final DefaultSingleton3 INSTANCE = new DefaultSingleton3();
}
