/*
 * Builds a bracketed prefix from a tag and a cache key's type, index and optional label. It logs
 * that prefix once through `MediaEngineProvider` when constructed.
 */
package unnamed;

import java.util.Arrays;

public final class LogContext {
   public final Clock2 sink;
   public final String message;
   public final String tag;
   public final CacheKey config;

   public LogContext(String tag, CacheKey cacheKey) {
      this.tag = tag;
      this.config = cacheKey;
      String message = "[" + this.config.type + "][" + this.config.index + "][" + this.tag + "]";
      CharSequence charSequence = this.config.label;
      // A null or empty label is left out, so type A, index 2 and tag t give "[A][2][t]".
      if (!(charSequence == null || charSequence.length() == 0)) {
         message = message + "[" + this.config.label + "]";
      }

      this.message = message;
      MediaEngineProvider.INSTANCE.log(message);
      this.sink = new Clock2();
   }

   public final void logMessage(String format, Object... args) {
      Arrays.copyOf(args, args.length);
   }

   public static void discardAll(Object... objectArr) {
      Arrays.copyOf(objectArr, 0);
   }
}
