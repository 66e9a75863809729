/*
 * Creates a BroadcastReceiver that feeds a TypedObserver of intents; DEFAULT builds a new
 * IntentForwarder on each call.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Intent;

public interface BroadcastReceiverFactory {

    BroadcastReceiver create(TypedObserver<Intent> observer);

    BroadcastReceiverFactory DEFAULT = observer -> new IntentForwarder(observer);

}
