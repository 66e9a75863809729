/*
 * Takes a Runnable and posts it to the handler while the owner's delegate is not disposed;
 * otherwise it keeps the Runnable in the shared pending list.
 */
package unnamed;

import android.os.Handler;

import java.util.concurrent.CopyOnWriteArrayList;

public final class PostOrQueueAction extends AbstractLambda implements ResultFunction {

    public PostOrQueueAction(GlRenderThread owner, Handler handler, CopyOnWriteArrayList pending) {
        super(1);
        this.owner = owner;
        this.handler = handler;
        this.pending = pending;
    }

    @Override
    public final Object apply(Object o) {
        Runnable runnable = (Runnable) o;
        // Handler.post returns false once its looper is quitting, so a failed post also keeps the
        // runnable in pending rather than dropping it.
        if (!this.owner.delegate.isDisposed() && this.handler.post(runnable)) {
            ;
        } else {
            this.pending.add(runnable);
        }

        return UnitValue.INSTANCE;
    }

    public final GlRenderThread owner;
    public final Handler handler;

    public final CopyOnWriteArrayList pending;
}
