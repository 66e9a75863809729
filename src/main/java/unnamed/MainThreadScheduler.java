package unnamed;

import android.os.Handler;
import android.os.Looper;

/**
 * A {@link Scheduler} type to execute tasks on the main thread or UI thread for
 * the current process. This is done by associating a {@link Handler} with
 * the main process' {@link Looper}.
 *
 */
public abstract class MainThreadScheduler {
    /** The {@link Scheduler} instance bound to the main thread. */
    public static final Scheduler scheduler = new HandlerScheduler(new Handler(Looper.getMainLooper()));
}
