/*
 * An error type that passes the name SetupError to NamedError.
 */
package unnamed;

public final class SetupErrorException extends NamedError {
   public SetupErrorException() {
      super("SetupError");
   }
}
