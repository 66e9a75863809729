package unnamed;

public final class LensVisibilityStream extends hd7 implements yb7 {
    public final ReplayState replayState;
    public final zk6 lensObservable;

    @Override
    public final Object invoke() {
        zk6 lens = ReplayState.getSubject(replayState)
                .a(
                        UnknownState.INSTANCE2,
                        OptionalMerger.INSTANCE
                )
                .m()
                .f()
                .h(new LensVisibilityMapper(this))
                .k()
                .a();
        zk6 isLensActive = lensObservable.g(Boolean.FALSE);
        z87 observables = z87.a;
        zk6 selectedOrUnselectedLens =
                observables.a(lens, isLensActive)
                        .e(StateMapper11.INSTANCE)
                        .f();
        zk6 showVisibleLensForFrontCamera =
                ReplayState.getSubject(replayState)
                        .b(FrontCameraMarker.class)
                        .a(
                                lens,
                                new SecondArgFunction()
                        )
                        .b(VisibleLensState.class)
                        .e(
                                VisibleLensMapper.INSTANCE);
        zk6 merge = zk6.a(selectedOrUnselectedLens.k().a(), showVisibleLensForFrontCamera.l());
        return merge;
    }

    public LensVisibilityStream(ReplayState replayState, zk6 lensObservable) {
        super(0);
        this.replayState = replayState;
        this.lensObservable = lensObservable;
    }
}
