/*
 * Keeps the session API in step with the lens list. One pipeline turns the lens stream into a
 * session and feeds it to the session consumer. A second pipeline combines the latest values of
 * both streams and sends them to an error-handling subscriber. Both subscriptions live in a single
 * composite disposable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensSessionSource implements Component {

    public final Observable2<LensesResult> lensesSource;

    public final SessionApi sessionApi;

    public final ObservableTransformer<LensSession, LensSession> sessionTransformer;

    public final MediaComponent schedulers;

    @Override
    public final Disposable2 subscribe() {

        CompositeDisposable2 composite = new CompositeDisposable2();
        // share() lets the two subscriptions below, and the lens mapping, reuse one upstream
        // subscription to sessions.
        Observable2 lensesAndSessions = this.sessionApi
                .sessions()
                .map(SessionMapper.INSTANCE)
                .compose(this.sessionTransformer)
                .distinct()
                .share();

        // Once the lens source emits, output switches to the session stream mapped through
        // LensesMapper.
        Observable2 completeLensObservable = this.lensesSource
                .switchTo(lensesAndSessions.transform(LensesMapper.INSTANCE));

        ResultFunction selector = SessionSelector.INSTANCE;
        Object selectorValue = selector;
        ThrowingFunction function = (ThrowingFunction) (selectorValue != null ? new DelegatingFunction4(selector) : selectorValue);
        // The first subscription runs on the handler scheduler. It flat-maps each result, chooses
        // a session through SessionSelector, and pushes it to the API's consumer.
        composite.add(completeLensObservable.compose(this.schedulers.getHandlerComponent()).flatMap(ResultMapper15.INSTANCE).map(function).subscribe(this.sessionApi.sessionConsumer()));
        composite.add(Observable2.combineLatest(completeLensObservable, lensesAndSessions, Unit2.INSTANCE).compose(this.schedulers.getHandlerComponent()).subscribe(ErrorMapper.INSTANCE));
        // Disposing the returned composite cancels both subscriptions together.
        return composite;

    }

    @Override
    public final Observable2<Object> observe() {
        // Observation is delegated to a helper that wraps this component's subscribe.
        return LensesUtils.fromProvider(this);
    }

    public LensSessionSource(Observable2<LensesResult> lenses, SessionApi sessionApi,
                             ObservableTransformer<LensSession, LensSession> transformer, MediaComponent schedulers) {
        this.lensesSource = lenses;
        this.sessionApi = sessionApi;
        this.sessionTransformer = transformer;
        this.schedulers = schedulers;
    }

}
