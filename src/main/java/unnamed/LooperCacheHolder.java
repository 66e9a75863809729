/*
 * Exposes the shared map, held by LooperSchedulers, from each Looper to its MessageScheduler.
 */
package unnamed;

import android.os.Looper;

import java.util.concurrent.ConcurrentHashMap;

public final class LooperCacheHolder {

    public static ConcurrentHashMap<Looper, MessageScheduler> getLooperMap() {
        return LooperSchedulers.looperCache;
    }

}
