package unnamed;

import java.util.List;
import java.util.logging.Logger;

import okhttp3.internal.http2.Header;

public abstract class KeyValueBytesCodec {
   static {
      Logger.getLogger(KeyValueBytesCodec.class.getName());
   }

   // Lays out each pair as two consecutive entries: key bytes, then value bytes.
   public static byte[][] flattenPairs(List<Header> pairs) {
      byte[][] bytes = new byte[pairs.size() * 2][];
      int index = 0;

      for (Header pair : pairs) {
         int next = index + 1;
         bytes[index] = pair.name.toByteArray();
         index = next + 1;
         bytes[next] = pair.value.toByteArray();
      }

      return TransportFrameUtil.a(bytes);
   }
}
