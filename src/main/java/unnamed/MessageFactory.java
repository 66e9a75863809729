/*
 * Wraps an Android Handler so that callers can get pooled Messages with what fixed at 0.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

public final class MessageFactory {

    public final Handler handler;

    public final Message obtainMessage(int arg1, int arg2, Object obj) {
        return handler.obtainMessage(0, arg1, arg2, obj);
    }

    public MessageFactory(Handler handler) {
        this.handler = handler;
    }

}
