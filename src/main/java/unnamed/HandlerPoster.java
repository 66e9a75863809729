package unnamed;

import android.os.Handler;

import java.util.List;

/**
 * Hands the renderer's runnables to the GL thread's handler. A runnable that the handler refuses
 * (its looper has quit) is kept in lateRunnables, which the thread runs once its loop has ended.
 */
public final class HandlerPoster implements ResultFunction<Runnable, UnitValue> {
    public final GlRenderThread owner;
    public final Handler handler;
    public final List<Runnable> lateRunnables;

    public HandlerPoster(GlRenderThread owner, Handler handler, List<Runnable> lateRunnables) {
        this.owner = owner;
        this.handler = handler;
        this.lateRunnables = lateRunnables;
    }

    @Override
    public final UnitValue apply(Runnable runnable) {
        if (!this.handler.post(runnable)) {
            this.lateRunnables.add(runnable);
        }
        return UnitValue.INSTANCE;
    }
}
