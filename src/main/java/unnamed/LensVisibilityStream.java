/*
 * On each invoke, builds a lens-visibility stream from the replay state's subject and a lens
 * observable. It merges two branches. One branch pairs a lens branch with the lens-active flag.
 * The other reacts to front-camera markers.
 */
package unnamed;

public final class LensVisibilityStream extends CompiledLambda implements ZeroArgFunction {
    public final ReplayState replayState;
    public final BridgedObservable lensObservable;

    @Override
    public final Object invoke() {
        // Lens branch: the subject is combined with UnknownState.INSTANCE2 through OptionalMerger,
        // then chained, and mapped by a LensVisibilityMapper bound to this object.
        BridgedObservable lens = ReplayState.getSubject(replayState)
                .a(
                        UnknownState.INSTANCE2,
                        OptionalMerger.INSTANCE
                )
                .m()
                .f()
                .h(new LensVisibilityMapper(this))
                .k()
                .a();
        // The lens observable is passed to g with Boolean.FALSE before pairing.
        BridgedObservable isLensActive = lensObservable.g(Boolean.FALSE);
        PairObservables observables = PairObservables.a;
        // Pairs the lens branch with the active flag through PairObservables and maps each pair
        // with StateMapper11.
        BridgedObservable selectedOrUnselectedLens =
                observables.a(lens, isLensActive)
                        .e(StateMapper11.INSTANCE)
                        .f();
        // Front-camera branch: b(FrontCameraMarker.class) is applied, combined with the lens
        // branch keeping the second argument, b(VisibleLensState.class) applied, then mapped by
        // VisibleLensMapper.
        BridgedObservable showVisibleLensForFrontCamera =
                ReplayState.getSubject(replayState)
                        .b(FrontCameraMarker.class)
                        .a(
                                lens,
                                new SecondArgFunction()
                        )
                        .b(VisibleLensState.class)
                        .e(
                                VisibleLensMapper.INSTANCE);
        // Both branches are joined with BridgedObservable.a into the single stream returned.
        BridgedObservable merge = BridgedObservable.a(selectedOrUnselectedLens.k().a(), showVisibleLensForFrontCamera.l());
        return merge;
    }

    public LensVisibilityStream(ReplayState replayState, BridgedObservable lensObservable) {
        super(0);
        this.replayState = replayState;
        this.lensObservable = lensObservable;
    }
}
