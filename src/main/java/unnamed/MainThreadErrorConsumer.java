/*
 * Hands each received Throwable, wrapped in an ErrorRunnable, to a Handler on the main looper, so
 * it is handled later on the main thread rather than in the caller.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.belrorix.camerakit.common.Consumer;

public final class MainThreadErrorConsumer implements Consumer {
   public final Handler mainHandler = new Handler(Looper.getMainLooper());

   @Override
   public final void accept(Object value) {
      Throwable error = (Throwable)value;
      this.mainHandler.post(new ErrorRunnable(error));
   }
}
