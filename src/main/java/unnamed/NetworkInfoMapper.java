/*
 * Wraps a present NetworkInfo in a NetworkInfoStatus; an absent input yields the shared absent
 * value, cast to the result type.
 */
package unnamed;

import android.net.NetworkInfo;

public final class NetworkInfoMapper {

  public static MaybeValue<ActivityGate> mapNetworkInfo(MaybeValue<NetworkInfo> networkInfoO) {
    if (networkInfoO.isPresent()) {
      return MaybeValue.ofNullable(new NetworkInfoStatus(networkInfoO.get()));
    }
    return (MaybeValue<ActivityGate>) (MaybeValue) AbsentResponse.INSTANCE;
  }

}
