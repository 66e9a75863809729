/*
 * A ScopedRunnable built from an owner scope. It passes the scope's outer context to the base
 * class and keeps both the scope and the callback in fields.
 */
package unnamed;

public final class InitTask extends ScopedRunnable {
    public final InitCallback callback;
    public final ManagedCall.Owner scope;

    public InitTask(ManagedCall.Owner scope, InitCallback callback) {
        // The scope is dereferenced before the fields are set, so a null scope, or a null
        // scope.outer, throws before construction completes.
        super(scope.outer.context);
        this.scope = scope;
        this.callback = callback;
    }

    @Override // unnamed.ScopedRunnable
    public final void runScoped() {
        // runScoped only reads PerfMarkLoader.impl into three locals and does no other work.
        PerfMarkImpl first = PerfMarkLoader.impl;
        PerfMarkImpl second = PerfMarkLoader.impl;
        PerfMarkImpl third = PerfMarkLoader.impl;
    }
}
