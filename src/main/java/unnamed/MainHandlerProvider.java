/*
 * Factory2 that creates a new Handler on MainThreadChecker.mainLooperHolder's looper at each
 * get().
 */
package unnamed;

import android.os.Handler;

public final class MainHandlerProvider implements Factory2 {

  @Override public final Object get() {
    return new Handler(MainThreadChecker.mainLooperHolder.get());
  }
}
