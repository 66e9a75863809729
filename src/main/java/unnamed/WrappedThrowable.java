/*
 * Logger built from the text ErrorFormatter.describe produces for a throwable.
 */
package unnamed;

public final class WrappedThrowable extends BaseLogger {
   public WrappedThrowable(Throwable th) {
      super(ErrorFormatter.describe(th));
   }
}
