package unnamed;

import android.content.Context;
import android.os.PowerManager;

// Acquires or releases a wake lock depending on whether it is enabled and active.
public final class WakeLockController {

    public PowerManager.WakeLock wakeLock;

    public boolean enabled;
    public boolean active;

    public WakeLockController(Context context) {
        context.getApplicationContext().getSystemService(Context.POWER_SERVICE);
    }

    /**
     * Sets whether the wake lock should be held; it is only acquired while also enabled,
     * otherwise it is released.
     */
    public final void updateWakeLock(boolean active) {
        this.active = active;
        PowerManager.WakeLock wakeLock = this.wakeLock;
        if (wakeLock != null) {
            // The lock is held only while both enabled and active are true.
            if (enabled && active) {
                wakeLock.acquire();
                return;
            }
            // Any call where either flag is false releases the lock; with no lock assigned only
            // active is recorded.
            this.wakeLock.release();
        }
    }
}
