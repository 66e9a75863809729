/*
 * Callable that, on each call, asks the DownloadAction's networkClient to create a
 * TrackingDataHttpInterface implementation and returns it.
 */
package unnamed;

import com.belrorix.lenses.core.TrackingDataHttpInterface;

import java.util.concurrent.Callable;

public final class TrackingDataCallable<V> implements Callable {
    public final DownloadAction container;

    public TrackingDataCallable(DownloadAction container) {
        this.container = container;
    }

    @Override
    public final Object call() {
        return this.container.networkClient.create(TrackingDataHttpInterface.class);
    }
}
