package unnamed;

import android.os.Handler;
import android.os.Looper;

/** Builds a scheduler that posts to the looper's handler, for one priority of a {@link LooperModule}. */
public final class LooperSchedulerInitializer extends AbstractLambda implements ResultSupplier {
    public final Looper looper;
    public final StoreHolder store;
    public final QualifiedName name;
    public final Priority3 priority;

    public LooperSchedulerInitializer(Looper looper, StoreHolder store, QualifiedName name, Priority3 priority) {
        super(0);
        this.looper = looper;
        this.store = store;
        this.name = name;
        this.priority = priority;
    }

    @Override
    public final Object invoke() {
        return new HandlerScheduler(new Handler(looper), name);
    }
}
