/*
 * IOException reporting that a CodedOutputStream writing into a flat byte array ran out of space,
 * with an optional detail message and the cause.
 */
package unnamed;

import java.io.IOException;

public class FlatBufferOverflowException extends IOException {
   public FlatBufferOverflowException(String message, Throwable cause) {
      // String.valueOf turns a null message into the text "null", so the detail is appended unless
      // the message is empty.
      super(String.valueOf(message).length() != 0
            ? "CodedOutputStream was writing to a flat byte array and ran out of space.: ".concat(String.valueOf(message))
            : new String("CodedOutputStream was writing to a flat byte array and ran out of space.: "), cause);
   }

   public FlatBufferOverflowException(Throwable cause) {
      super("CodedOutputStream was writing to a flat byte array and ran out of space.", cause);
   }
}
