package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/** Receives connectivity broadcasts for a connection monitor and tells its listener on the handler. */
public final class c extends BroadcastReceiver {
    public final ConnectionMonitor monitor;
    public final Handler handler;
    public final d listener;

    public c(ConnectionMonitor monitor, Handler handler, d listener) {
        this.monitor = monitor;
        this.handler = handler;
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        handler.post(() -> listener.a(intent));
    }
}
