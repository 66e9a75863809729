/*
 * Shared supplier that returns the component held by ComponentHolder.INSTANCE on each get.
 */
package unnamed;

public final class ComponentSupplier<T> implements Factory4 {
   public static final ComponentSupplier INSTANCE = new ComponentSupplier();

   @Override
   public final Object get() {
      return ComponentHolder.INSTANCE.getComponent();
   }
}
