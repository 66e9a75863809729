package unnamed;

import com.bumptech.glide.manager.ConnectivityMonitor;

public final class NoOpConnectivityMonitor implements ConnectivityMonitor {
}
