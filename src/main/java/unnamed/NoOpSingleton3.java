/*
 * Single shared instance of this NoOpBase subclass, reached through INSTANCE.
 */
package unnamed;

public final class NoOpSingleton3 extends NoOpBase {
   public static final NoOpSingleton3 INSTANCE = new NoOpSingleton3();
}
