package unnamed;

import android.os.Looper;

public final class LooperModule implements InstanceProvider<jl6> {
    public LooperModule(Looper looper, HandlerFactory handlerFactory, TimeSource timeSource) {
        // Three scheduler initializers share the same looper, handler factory and time source.
        ir4.b(new PrimarySchedulerInitializer(looper, handlerFactory, timeSource));
        ir4.b(new SecondarySchedulerInitializer(looper, handlerFactory, timeSource));
        ir4.b(new TertiarySchedulerInitializer(looper, handlerFactory, timeSource));
    }
}
