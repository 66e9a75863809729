package unnamed;

import android.os.Looper;

public final class LooperModule {
    public LooperModule(Looper looper, StoreHolder store, QualifiedName name) {
        // Three scheduler initializers share the same looper, store and name.
        PreconditionShortcuts.b(new LooperSchedulerInitializer(looper, store, name, Priority3.HIGH));
        PreconditionShortcuts.b(new LooperSchedulerInitializer(looper, store, name, Priority3.MEDIUM));
        PreconditionShortcuts.b(new LooperSchedulerInitializer(looper, store, name, Priority3.LOW));
    }
}
