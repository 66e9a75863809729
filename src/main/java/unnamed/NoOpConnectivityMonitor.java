/*
 * Implements Glide's connectivity monitor lifecycle with empty callbacks, so onStart, onStop and
 * onDestroy do nothing.
 */
package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor;

public final class NoOpConnectivityMonitor implements ConnectivityMonitor {
    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    @Override
    public void onDestroy() {
    }
}
