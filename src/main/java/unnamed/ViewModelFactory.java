/*
 * Shared factory that creates a new ViewModelImpl on every get call.
 */
package unnamed;

public final class ViewModelFactory<T> implements Factory4 {
   public static final ViewModelFactory INSTANCE = new ViewModelFactory<>();

   @Override
   public final Object get() {
      return new ViewModelImpl();
   }
}
