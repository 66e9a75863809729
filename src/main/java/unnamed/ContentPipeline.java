/*
 * Connects lens state to a session source: lens lists from the repository become a state stream
 * with consecutive repeats dropped, and sessionSource is let through as gated by states that pass
 * LensStatePredicate. The gated stream feeds two subscriptions on the scheduler's handler
 * component: one turns each item into repository events, and the other pairs it with the latest
 * state for PairConsumer10.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContentPipeline implements Component {
    public final Observable2<LensProvider> sessionSource;
    public final LensRepository lensRepository;
    public final MediaComponent scheduler;

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.requireNonNullState(this);
    }

    @Override
    public final Disposable subscribe() {
        CompositeDisposable2 result = new CompositeDisposable2();
        // distinctUntilChanged drops a state equal to the one just before it, so downstream work
        // runs only when the mapped state changes.
        Observable2 states = this.lensRepository.observeLenses()
                .map(LensStateMapper.INSTANCE)
                .distinctUntilChanged();

        Observable2 shouldRetry = this.sessionSource
                .gatedBy(states.filter(LensStatePredicate.INSTANCE));

        result.add(shouldRetry
                .observeOn(this.scheduler.getHandlerComponent())
                .flatMap(LensInteractionFlatMapper.INSTANCE)
                .map(EventMapper3.INSTANCE)
                .subscribe(this.lensRepository.createEvents()));

        Observable2 zipped = Observable2.combineLatest(shouldRetry, states, Unit2.INSTANCE);

        result.add(zipped.observeOn(this.scheduler.getHandlerComponent())
                .subscribe(PairConsumer10.INSTANCE));

        // Each call builds fresh subscriptions, and the caller disposes the returned composite to
        // stop both.
        return result;
    }

    public ContentPipeline(Observable2<LensProvider> sessionSource,
                           LensRepository lensRepository,
                           MediaComponent scheduler) {
        super();
        this.sessionSource = sessionSource;
        this.lensRepository = lensRepository;
        this.scheduler = scheduler;
    }
}
