/*
 * Exception that carries only a message, passed unchanged to BaseMessageException.
 */
package unnamed;

public class NamedMessageException extends BaseMessageException {
   public NamedMessageException(String message) {
      super(message);
   }
}
