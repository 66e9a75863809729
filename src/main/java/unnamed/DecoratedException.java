package unnamed;

/**
 * Unchecked exception that carries a wrapped cause together with LensExceptionInfo details.
 */
public abstract class DecoratedException extends RuntimeException {
   public final LensExceptionInfo details;

   public DecoratedException(Exception cause, LensExceptionInfo details) {
      super(cause);
      this.details = details;
   }
}
