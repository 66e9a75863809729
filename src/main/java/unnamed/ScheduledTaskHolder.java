package unnamed;

import java.util.concurrent.ScheduledFuture;

/**
 * Holds a scheduled task and a counter next to the monitor {@link #lock}.
 */
public class ScheduledTaskHolder {
    public ScheduledFuture<?> task;
    public int version;
    public final Object lock;

    public ScheduledTaskHolder(Object lock) {
        this.lock = lock;
    }
}
