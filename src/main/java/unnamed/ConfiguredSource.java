/*
 * Component whose subscribe keeps the repository's disposable and feeds events into the session
 * controller. Each started session is paired with the latest lens items from the carousel state,
 * and the pairs are filtered by NonNullPredicate, mapped to events and delivered to
 * config.eventSource. Both subscriptions sit in one composite, so disposing the returned value
 * ends both.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ConfiguredSource implements Component {
    public final ComponentHolder component;
    public final Observable2 repository;
    public final SessionController config;

    @Override
    public final Disposable subscribe() {
        CompositeDisposable2 disposable = new CompositeDisposable2();
        disposable.add(this.repository.getDisposable());
        BaseComponent base = this.component.base;
        // The cast requires component.base to be a CameraCarouselComponent; any other base throws
        // ClassCastException here.
        disposable.add(Observable2.combineLatest(base.getSessions().getState().filter(SessionFilter.INSTANCE).ofType(SessionStarted.class).map(SessionMapper.INSTANCE), ((CameraCarouselComponent) base).stateProvider.switchMap(LensItemsMapper.instance)).filterBy(NonNullPredicate.INSTANCE).refresh().map(EventMapper.INSTANCE).subscribeTo(this.config.eventSource));
        return disposable;
    }

    public ConfiguredSource(ComponentHolder component, Observable2 repository, SessionController config) {
        this.component = component;
        this.repository = repository;
        this.config = config;
    }

    @Override
    public final Observable2<Object> observe() {
        return ComponentDefaults.events(this);
    }
}
