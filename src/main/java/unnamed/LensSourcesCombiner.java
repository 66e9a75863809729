/*
 * Links a lens observable to a state source and returns one disposable that covers two pipelines.
 * Lens ids come from the state source through x83.a, f() and l(). They feed both a combined
 * pipeline and the filtered lens stream. The second pipeline maps the lenses through x83.b and
 * ends in stateSource.a(). Both pipelines pass through a(scheduler.d()) before their last steps.
 */
package unnamed;

public final class LensSourcesCombiner implements DisposableEventSource {
    public final BridgedObservable<EmittedLens> lensSource;
    public final c93 stateSource;
    public final b15 scheduler;

    public LensSourcesCombiner(
            BridgedObservable<EmittedLens> lensSource,
            c93 stateSource,
            b15 scheduler
    ) {
        this.lensSource = lensSource;
        this.stateSource = stateSource;
        this.scheduler = scheduler;
    }

    @Override
    public final BridgedObservable<Object> a() {
        return t.a(this);
    }

    @Override
    public final DisposableResource b() {
        // Both subscriptions go into one DisposableCollection, which is returned so disposing it ends both.
        DisposableCollection disposables = new DisposableCollection();

        // The mapping functions are wrapped in w83 unless they are null.
        OneArgFunction stateMapper = x83.a;
        BridgedObservable stateLensIds = stateSource
                .b()
                .e((ValueFunction) (stateMapper != null ? new w83(stateMapper) : null))
                .f()
                .l();

        // This step depends on stateLensIds, so the state chain has to be built before it.
        BridgedObservable lensFromState = lensSource
                .e(stateLensIds.a(s83.a));



        // The first pipeline combines lensFromState with the same stateLensIds through kt4.a and
        // ends in e(q83.a).
        disposables.c(
                BridgedObservable.a(lensFromState,
                        stateLensIds,
                        kt4.a)
                        .a(scheduler.d())
                        .e(q83.a)
        );

        BridgedObservable lensSource1 = lensFromState
                .a(scheduler.d())
                .h(r83.a);

        OneArgFunction lensMapper = x83.b;

        // The second pipeline ends by handing the mapped lenses to stateSource.a(), which writes
        // the results back into the state source.
        disposables.c(
                lensSource1.e((ValueFunction) (lensMapper != null ? new w83(lensMapper) : null))
                        .e(stateSource.a())
        );

        return disposables;
    }
}
