package unnamed;

import android.os.Handler;

/** Holds the handler that work is posted to. */
public final class HandlerHost {
    public final Handler handler;

    public HandlerHost(Handler handler) {
        this.handler = handler;
    }

    public static Handler getHandler(HandlerHost host) {
        return host.handler;
    }
}
