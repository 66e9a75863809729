/*
 * Exception that passes its message and wrapped Exception straight to the LensException2
 * constructor.
 */
package unnamed;

public final class WrappedException4 extends LensException2 {
   public WrappedException4(String message, Exception throwable) {
      super(message, throwable);
   }
}
