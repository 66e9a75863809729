/*
 * Links a lens stream to a state source on the given scheduler. b() derives one stream from the
 * state source, combines it with lensSource, and registers two chains in a single zl6, so the
 * returned disposable holds both. a() hands this instance to t.a.
 */
package unnamed;

public final class LensSourcesCombiner implements gq0 {
    public final zk6<v93> lensSource;
    public final c93 stateSource;
    public final b15 scheduler;

    public LensSourcesCombiner(
            zk6<v93> lensSource,
            c93 stateSource,
            b15 scheduler
    ) {
        this.lensSource = lensSource;
        this.stateSource = stateSource;
        this.scheduler = scheduler;
    }

    @Override
    public final zk6<Object> a() {
        return t.a(this);
    }

    @Override
    public final am6 b() {
        zl6 disposables = new zl6();

        // The mapping functions are wrapped in w83 unless they are null.
        jc7 stateMapper = x83.a;
        // State values are mapped by x83.a, wrapped in w83, and then passed through f() and l();
        // both chains below reuse this one stream.
        zk6 stateLensIds = stateSource
                .b()
                .e((rm6) (stateMapper != null ? new w83(stateMapper) : null))
                .f()
                .l();

        // lensSource is combined with the state stream after that stream has been mapped by s83.a.
        zk6 lensFromState = lensSource
                .e(stateLensIds.a(s83.a));



        // The first chain joins the combined lens stream with the state stream through kt4.a,
        // moves to scheduler.d(), and ends in q83.a.
        disposables.c(
                zk6.a(lensFromState,
                        stateLensIds,
                        kt4.a)
                        .a(scheduler.d())
                        .e(q83.a)
        );

        zk6 lensSource1 = lensFromState
                .a(scheduler.d())
                .h(r83.a);

        jc7 lensMapper = x83.b;

        // The second chain maps the scheduled lens stream with x83.b and hands the results to e
        // together with stateSource.a().
        disposables.c(
                lensSource1.e((rm6) (lensMapper != null ? new w83(lensMapper) : null))
                        .e(stateSource.a())
        );

        return disposables;
    }
}
