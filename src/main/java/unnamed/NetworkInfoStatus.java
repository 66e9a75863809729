/*
 * Wraps one Android NetworkInfo snapshot, which may be null, and answers the ActivityGate queries
 * from it: whether the network is ready, whether it is active, and which NetworkType it falls
 * into. Each query reads the single stored field and treats null as no connection. equals and
 * hashCode look only at that field, so two wrappers of equal NetworkInfo values compare equal.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetworkInfoStatus implements ActivityGate {
   /**
    * May be null; every method checks for null before calling into it.
    */
   public final NetworkInfo networkInfo;

   public NetworkInfoStatus(NetworkInfo networkInfo) {
      this.networkInfo = networkInfo;
   }

   @Override
   public final boolean isReady() {
      NetworkInfo info = this.networkInfo;
      boolean ready;
      // Ready needs a full connection on TYPE_WIFI, the type that getController maps to WIFI; a
      // mobile connection is never ready.
      if(info != null && info.isConnected() && this.networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
         ready = true;
      } else {
         ready = false;
      }

      return ready;
   }

   @Override
   public final NetworkType getController() {
      NetworkInfo info = this.networkInfo;
      NetworkType networkType;
      // A connecting network already counts as reachable here, unlike isReady and isActive. TYPE_MOBILE
      // maps to WWAN, TYPE_WIFI to WIFI, and any other type to UNRECOGNIZED_VALUE.
      if(info != null && info.isConnectedOrConnecting()) {
         int type = this.networkInfo.getType();
         if(type != ConnectivityManager.TYPE_MOBILE) {
            if(type != ConnectivityManager.TYPE_WIFI) {
               networkType = NetworkType.UNRECOGNIZED_VALUE;
            } else {
               networkType = NetworkType.WIFI;
            }
         } else {
            networkType = NetworkType.WWAN;
         }
      } else {
         networkType = NetworkType.NOT_REACHABLE;
      }

      return networkType;
   }

   @Override
   public final boolean isActive() {
      NetworkInfo info = this.networkInfo;
      boolean active;
      // Unlike isReady, any connected type counts here, so a connected mobile network is active
      // but not ready.
      if(info != null) {
         active = info.isConnected();
      } else {
         active = false;
      }

      return active;
   }

   @Override
   public final boolean equals(Object other) {
      if(this != other) {
         if(other instanceof NetworkInfoStatus) {
            NetworkInfoStatus that = (NetworkInfoStatus)other;
            // Equality rests only on the wrapped NetworkInfo, which keeps it consistent with
            // hashCode hashing just that field.
            if(Preconditions.areEqual(this.networkInfo, that.networkInfo)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      NetworkInfo info = this.networkInfo;
      int hash;
      if(info != null) {
         hash = info.hashCode();
      } else {
         // A null NetworkInfo hashes to 0, so all wrappers of null share one hash.
         hash = 0;
      }

      return hash;
   }

   @Override
   public final String toString() {
      return TextUtils2.newBuilder("NetworkInfoBasedNetworkStatus(networkInfo=").append(this.networkInfo).append(")").toString();
   }
}
