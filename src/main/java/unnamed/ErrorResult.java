/*
 * Abstract base that pairs a Throwable with a message, both fixed at construction.
 */
package unnamed;

public abstract class ErrorResult {
   public final Throwable error;
   public final String message;

   public ErrorResult(Throwable error, String message) {
      this.error = error;
      this.message = message;
   }
}
