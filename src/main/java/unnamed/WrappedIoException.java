/*
 * IOException subclass that wraps another IOException as its cause, with or without a message of
 * its own.
 */
package unnamed;

import java.io.IOException;

public class WrappedIoException extends IOException {
   public WrappedIoException(IOException cause) {
      super(cause);
   }

   public WrappedIoException(String message, IOException cause) {
      super(message, cause);
   }
}
