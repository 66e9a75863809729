/*
 * Holds a Handler and an EventListener3 together; both references are fixed at construction.
 */
package unnamed;

import android.os.Handler;

public final class HandlerHolder {
        public final EventListener3 callbacks;
        public final Handler handler;

        public HandlerHolder(Handler handler, EventListener3 eventListener) {
            this.handler = handler;
            this.callbacks = eventListener;
        }
}
