/*
 * Shared supplier that creates a new ProvidedInstance on every get.
 */
package unnamed;

public final class NewInstanceSupplier<T> implements Factory4 {
   public static final NewInstanceSupplier INSTANCE = new NewInstanceSupplier();

   @Override
   public final Object get() {
      return new ProvidedInstance();
   }
}
