/*
 * Asks the provider for a connectivity monitor on each call and returns its network info's
 * controller, or NetworkType.UNRECOGNIZED_VALUE when there is no network info.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ResultValueProvider extends Lambda implements Function0 {
   public final Factory4 provider;

   @Override
   public final Object invoke() {
      ActivityGate gate = ((ConnectivityMonitor2)this.provider.get()).getNetworkInfo();
      return gate != null ? gate.getController() : NetworkType.UNRECOGNIZED_VALUE;
   }

   public ResultValueProvider(Factory4 provider) {
      super(0);
      this.provider = provider;
   }
}
