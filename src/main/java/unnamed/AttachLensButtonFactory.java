/*
 * Ignores its input and returns a fresh LensButtonAction named "AttachLensButtonToCamera" on every
 * call, through one shared instance.
 */
package unnamed;

public final class AttachLensButtonFactory<T, R> implements ThrowingFunction {
   public static final AttachLensButtonFactory INSTANCE = new AttachLensButtonFactory<>();

   @Override
   public final Object apply(Object it) {
      return new LensButtonAction("AttachLensButtonToCamera");
   }

}
