/*
 * Returns true only when the calling thread is the thread of Android's main Looper.
 */
package unnamed;

import android.os.Looper;

public final class ThreadUtils {
   public static boolean isMainThread() {
      boolean isMain;
      if(Preconditions.areEqual(Thread.currentThread(), Looper.getMainLooper().getThread())) {
         isMain = true;
      } else {
         isMain = false;
      }

      return isMain;
   }
}
