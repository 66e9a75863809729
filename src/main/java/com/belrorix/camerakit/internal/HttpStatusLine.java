/*
 * Parses an HTTP/1.x status line into protocol, numeric code and message, and formats one back.
 * parse checks the text step by step to find where the three-digit code starts. Malformed input
 * ends in a ProtocolException that carries the whole line, and the catch-all at the end passes it
 * through rethrow so parse need not declare it. toString rebuilds the line and writes HTTP/1.1 for
 * every protocol other than HTTP_1_0.
 */
package com.belrorix.camerakit.internal;

import java.net.ProtocolException;
import okhttp3.Protocol;

public final class HttpStatusLine {
   public final int code;
   public final String message;
   public final Protocol protocol;

   public HttpStatusLine(Protocol protocol, int code, String message) {
      this.protocol = protocol;
      this.code = code;
      this.message = message;
   }

   public static HttpStatusLine parse(String statusLine) {
      int code;
      String message;
      StringBuilder stringBuilder;
      try {
         int numDigits;
         Protocol temp;
         // For HTTP/1.x the version digit sits at index 7 and index 8 must be a space, so the code
         // starts at index 9. For example, "HTTP/1.1 200 OK" gives HTTP_1_1 and a code read from
         // indices 9 to 11.
         if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
               stringBuilder = new StringBuilder();
               stringBuilder.append("Unexpected status line: ");
               stringBuilder.append(statusLine);
               throw new ProtocolException(stringBuilder.toString());
            } else {
               // Subtracting the character code of '0' turns the version digit into its number;
               // only 0 and 1 are accepted.
               int version = statusLine.charAt(7) - 48;
               if (version == 0) {
                  temp = Protocol.HTTP_1_0;
               } else {
                  if (version != 1) {
                     StringBuilder versionError = new StringBuilder();
                     versionError.append("Unexpected status line: ");
                     versionError.append(statusLine);
                     throw new ProtocolException(versionError.toString());
                  }

                  temp = Protocol.HTTP_1_1;
               }

               numDigits = 9;
            }
         } else {
            if (!statusLine.startsWith("")) {
               stringBuilder = new StringBuilder();
               stringBuilder.append("Unexpected status line: ");
               stringBuilder.append(statusLine);
               throw new ProtocolException(stringBuilder.toString());
            }

            // Lines taking this branch are treated as HTTP/1.0 with the code starting at index 4.
            temp = Protocol.HTTP_1_0;
            numDigits = 4;
         }

         // Three characters must follow the code's start, so a line that ends early is rejected
         // before substring could throw.
         if (statusLine.length() < numDigits + 3) {
            stringBuilder = new StringBuilder();
            stringBuilder.append("Unexpected status line: ");
            stringBuilder.append(statusLine);
            throw new ProtocolException(stringBuilder.toString());
         } else {
            try {
               // A non-numeric code becomes the same ProtocolException instead of escaping as a
               // NumberFormatException.
               code = Integer.parseInt(statusLine.substring(numDigits, numDigits + 3));
            } catch (NumberFormatException e) {
               stringBuilder = new StringBuilder();
               stringBuilder.append("Unexpected status line: ");
               stringBuilder.append(statusLine);
               throw new ProtocolException(stringBuilder.toString());
            }

            // Text after the code must start with a space, and the message is everything after
            // that space: "HTTP/1.1 200 OK" gives "OK". A line that ends right after the code gets
            // an empty message.
            if (statusLine.length() > numDigits + 3) {
               if (statusLine.charAt(numDigits + 3) != ' ') {
                  stringBuilder = new StringBuilder();
                  stringBuilder.append("Unexpected status line: ");
                  stringBuilder.append(statusLine);
                  throw new ProtocolException(stringBuilder.toString());
               }

               message = statusLine.substring(numDigits + 4);
            } else {
               message = "";
            }

            return new HttpStatusLine(temp, code, message);
         }
      } catch (Throwable thrown) {
         // Throwable is caught, so runtime errors also leave through rethrow unchanged, alongside
         // the ProtocolExceptions raised above.
         throw rethrow(thrown);
      }
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      String protocolName;
      if (this.protocol == Protocol.HTTP_1_0) {
         protocolName = "HTTP/1.0";
      } else {
         protocolName = "HTTP/1.1";
      }

      builder.append(protocolName);
      builder.append(' ');
      builder.append(this.code);
      // parse never leaves message null, but a directly constructed instance may; in that case the
      // separating space is left out as well.
      if (this.message != null) {
         builder.append(' ');
         builder.append(this.message);
      }

      return builder.toString();
   }

   // Rethrows checked exceptions without declaring them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
