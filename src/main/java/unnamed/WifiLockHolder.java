/*
 * Keeps a Wi-Fi lock in step with a held flag, acquiring it only while the holder is both enabled
 * and held.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiManager;

public final class WifiLockHolder {
    public WifiManager.WifiLock wifiLock;
    public boolean enabled;
    public boolean held;

    public final void setHeld(boolean held) {
        this.held = held;
        WifiManager.WifiLock lock = wifiLock;
        // With no lock, only the flag is stored.
        if (lock != null) {
            if (enabled && held) {
                lock.acquire();
                return;
            }
            // Any other combination releases the lock.
            wifiLock.release();
        }
    }

    public WifiLockHolder(Context context) {
        context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }
}
