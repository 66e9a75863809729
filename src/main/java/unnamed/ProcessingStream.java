package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Reacts to a request handler's state stream through two independent subscriptions, both held in
 * one composite so a single dispose cancels them together.
 */
public final class ProcessingStream implements Component {
    public final RequestHandler2 source;
    public final Observable2 sink;
    public final CameraClock clock;

    public ProcessingStream(RequestHandler2 requestHandler2, Observable2 observable2, CameraClock cameraClock) {
        this.source = requestHandler2;
        this.sink = observable2;
        this.clock = cameraClock;
    }

    @Override
    public final Disposable subscribe() {
        CompositeDisposable2 compositeDisposable = new CompositeDisposable2();
        // States deduplicated by StateEqualityChecker are mapped by StateToSourceMapper2;
        // subscribe has no consumer, so the work happens inside the mapping.
        compositeDisposable.add(this.source.states().distinctUntilChanged(StateEqualityChecker.INSTANCE).map(new StateToSourceMapper2(this)).subscribe());
        // Keeps only BaseCameraState values passing TypePredicate, runs a completable per state,
        // turns errors into completion so the chain ends quietly, then runs the clock's completion
        // action.
        compositeDisposable.add(this.source.states().distinctUntilChanged(StateChangeComparer.INSTANCE).ofType(BaseCameraState.class).filter(TypePredicate.INSTANCE).flatMapCompletable(CameraStateCompletableMapper.INSTANCE).onErrorComplete().subscribe(this.clock.completionAction()));
        return compositeDisposable;
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }
}
