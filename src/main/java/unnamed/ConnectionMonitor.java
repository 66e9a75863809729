/*
 * Keeps the application context and a receiver c built from this monitor, the event handler and
 * the listener; receiverRegistered starts false.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

public final class ConnectionMonitor {
    public final Context appContext;
    public final c receiver;
    public boolean receiverRegistered;

    public ConnectionMonitor(Context context, Handler eventHandler, d eventListener) {
        this.appContext = context.getApplicationContext();
        this.receiver = new c(this, eventHandler, eventListener);
    }
}
