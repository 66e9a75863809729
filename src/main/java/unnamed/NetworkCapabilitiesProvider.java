/*
 * Looks up the capabilities of the network the supplier yields, through the owner's connectivity
 * manager, and returns null when the owner has no manager.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkCapabilitiesProvider extends AbstractLambda implements ResultSupplier {
   public final ConnectivityProvider owner;

   public final MaybeValue networkSupplier;

   public final Object invoke() {
      ConnectivityManager manager = ConnectivityProvider.access$getConnectivityManager(this.owner);
      Object capabilities;
      // The network supplier is only read when a manager exists.
      if (manager != null) {
         capabilities = manager.getNetworkCapabilities((Network) this.networkSupplier.get());
      } else {
         capabilities = null;
      }

      return capabilities;
   }

   public NetworkCapabilitiesProvider(ConnectivityProvider owner, MaybeValue networkSupplier) {
      super(0);
      this.owner = owner;
      this.networkSupplier = networkSupplier;
   }
}
