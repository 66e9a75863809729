package unnamed;

public final class InitTask extends ScopedRunnable {
    public final InitCallback callback;
    public final InitTaskHost.Scope scope;

    public InitTask(InitTaskHost.Scope scope, InitCallback callback) {
        super(scope.owner.executor);
        this.scope = scope;
        this.callback = callback;
    }

    @Override // unnamed.ScopedRunnable
    public final void runScoped() {
        TraceMarker first = TraceMarkers.DEFAULT;
        TraceMarker second = TraceMarkers.DEFAULT;
        TraceMarker third = TraceMarkers.DEFAULT;
    }
}
