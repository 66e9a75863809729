/*
 * Turns a connectivity manager into a stream of optional current networks, delivered on the given
 * scheduler.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStatusProvider {
   public static final ServiceHolder defaultSettings = ServiceHolder.INSTANCE;

   public static Observable2<OptionalValue<Network>> observeNetworks(ConnectivityManager manager, Scheduler scheduler) {
      NetworkSourceFactory factory = NetworkCallbackSource.INSTANCE;
      // observeOn moves only the delivery onto the scheduler; the source itself is built from the
      // manager as given.
      return NetworkSourceFactory.from(manager).observeOn(scheduler);
   }
}
