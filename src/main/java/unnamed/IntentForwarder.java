/*
 * Broadcast receiver that passes every received Intent, without filtering, to the onNext of a
 * TypedObserver and ignores the Context.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class IntentForwarder extends BroadcastReceiver {
   public final TypedObserver handler;

   @Override
   public final void onReceive(Context context, Intent intent) {
      this.handler.onNext(intent);
   }

   public IntentForwarder(TypedObserver handler) {
      super();
      this.handler = handler;
   }
}
