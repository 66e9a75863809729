/*
 * Provider whose every get returns the Android main thread's Looper.
 */
package unnamed;

import android.os.Looper;

public final class MainLooperProvider implements Factory2 {
    @Override
    public final Object get() {
        return Looper.getMainLooper();
    }
}
