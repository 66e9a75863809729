/*
 * Helpers for disk-cache leases: a per-process tag, plus accessors that take the lease out of a
 * Triple and close the closeable held in a pair.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;

public abstract class DiskCacheLeaseUtils {
   /**
    * Appending the process id gives each process its own tag.
    */
   public static final String LEASER_TAG = TextUtils2.newBuilder("DiskLruCacheLeaser:").append(android.os.Process.myPid()).toString();

      public static final LeasedDiskCache getLease(Triple disk) {
         return (LeasedDiskCache)disk.first;
      }

      /**
       * An IOException thrown by close passes straight to the caller.
       */
      public static final void closeLease(Pair2<LeasedDiskCache, ? extends Closeable> closeLease) throws IOException {
         (closeLease.second).close();
      }
}
