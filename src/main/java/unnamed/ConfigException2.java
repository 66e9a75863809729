/*
 * Exception that stores its own message and cause and returns them from getMessage and getCause.
 * The masked constructor swaps arguments for null according to bit flags. The one-argument form
 * passes mask 6 (bits 2 and 4): the cause is cleared and the message is kept.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class ConfigException2 extends BaseException {
   public final String message;
   public final Throwable cause;

   public ConfigException2(String message) {
      this(message, null, null, 6);
   }

   public ConfigException2(String message, Throwable cause) {
      super(message, cause);
      this.message = message;
      this.cause = cause;
      ErrorCategory category = ErrorReason.PROCESS;
   }

   // Bits of mask select defaults: 1 clears the message, 2 the cause, 4 uses the unknown reason
   public ConfigException2(String message, Throwable cause, ErrorReason reason, int mask) {
      // Example: mask 1 with message "x" passes null as the message; mask 0 passes both arguments
      // through unchanged.
      this((mask & 1) != 0?null:message, (mask & 2) != 0?null:cause);
      if((mask & 4) != 0) {
         ErrorReason defaultReason = ErrorReason.UNKNOWN;
      }
   }

   @Override
   public Throwable getCause() {
      return this.cause;
   }

   @Override
   public String getMessage() {
      return this.message;
   }
}
