/*
 * Turns connectivity callbacks from a ConnectivityManager into an Observable of optional Network
 * values, delivered on the given scheduler.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStatusProvider {
   public static final ServiceHolder defaultSettings = ServiceHolder.INSTANCE;

   public static Observable2<MaybeValue<Network>> observeNetworks(ConnectivityManager manager, Scheduler scheduler) {
      NetworkCallbackSourceCompanion factory = NetworkCallbackSource.Companion;
      return Observable2.create(new NetworkCallbackSource(manager)).observeOn(scheduler);
   }
}
