package unnamed;

import android.os.Looper;

public final class LooperModule {
    public LooperModule(Looper looper, StoreHolder store, QualifiedName name) {
        // Three scheduler initializers share the same looper, store and name.
        ir4.b(new LooperSchedulerInitializer(looper, store, name, Priority3.HIGH));
        ir4.b(new LooperSchedulerInitializer(looper, store, name, Priority3.MEDIUM));
        ir4.b(new LooperSchedulerInitializer(looper, store, name, Priority3.LOW));
    }
}
