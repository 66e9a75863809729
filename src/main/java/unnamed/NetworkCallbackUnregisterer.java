/*
 * Task that removes a network change callback from its owner's connectivity manager.
 */
package unnamed;

import android.net.ConnectivityManager;

public final class NetworkCallbackUnregisterer implements Task {
   public final NetworkCallbackSource owner;
   public final NetworkChangeCallback callback;

   @Override
   public final void run() {
      ConnectivityManager manager = this.owner.connectivityManager;
      // When no manager is set, run does nothing instead of failing.
      if (manager != null) {
         manager.unregisterNetworkCallback(this.callback);
      }

   }

   public NetworkCallbackUnregisterer(NetworkCallbackSource owner, NetworkChangeCallback callback) {
      this.owner = owner;
      this.callback = callback;
   }
}
