package unnamed;

import java.util.List;
import java.util.logging.Logger;

public abstract class KeyValueBytesCodec {
   static {
      Logger.getLogger(KeyValueBytesCodec.class.getName());
   }

   // Lays out each pair as two consecutive entries: key bytes, then value bytes.
   public static byte[][] flattenPairs(List<zi6> pairs) {
      byte[][] bytes = new byte[pairs.size() * 2][];
      int index = 0;

      for (zi6 pair : pairs) {
         int next = index + 1;
         bytes[index] = pair.f.g();
         index = next + 1;
         bytes[next] = pair.g.g();
      }

      return mg6.a(bytes);
   }
}
