/*
 * Converts IP addresses to and from JSON strings, and maps JSON null to a null address in both
 * directions.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;

public final class InetAddressAdapter extends JsonAdapter {
   @Override
   public final Object read(JsonReader2 reader) throws IOException {
      try {
         InetAddress address;
         // The null token is consumed so that the reader moves past it before null is returned.
         if(reader.peek() == JsonToken2.NULL) {
            reader.nextNull();
            address = null;
         } else {
            // getByName resolves host names as well as literal addresses. Any exception, such as
            // UnknownHostException, is rethrown unchecked through sneakyThrow.
            address = InetAddress.getByName(reader.nextString());
         }

         return address;
      } catch (Throwable e) {
         throw sneakyThrow(e);
      }
   }

   @Override
   public final void write(JsonWriter2 writer, Object obj) throws IOException {
      InetAddress address = (InetAddress)obj;
      String hostAddress;
      if(address == null) {
         hostAddress = null;
      } else {
         // getHostAddress writes the textual IP, so a host name that was read in is written back
         // as its address.
         hostAddress = address.getHostAddress();
      }

      writer.value(hostAddress);
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
