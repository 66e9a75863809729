/*
 * Subscribes to two filtered streams of the dependency's events and gathers both subscriptions in
 * one composite disposable.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Subscribes to the event streams of {@link DependencyProvider} and collects the subscriptions.
 */
public final class ViewStatePipeline implements Component {

    public final DependencyProvider source;
    public final Observable2 scheduler;
    public final ConfigStateHolder sessionProvider;

    public ViewStatePipeline(
        DependencyProvider source,
        Observable2 scheduler,
        ConfigStateHolder sessionProvider
    ) {
        this.source = source;
        this.scheduler = scheduler;
        this.sessionProvider = sessionProvider;
    }

    @Override
    public Disposable subscribe() {
        CompositeDisposable2 disposables = new CompositeDisposable2();
        // State events go through ScreenStateMapper with this pipeline, and the mapped values are
        // subscribed with no consumer.
        disposables.add(
            source.dependency
                .observe()
                .filter(StateKindPredicate.INSTANCE)
                .map(new ScreenStateMapper(this))
                .subscribe()
        );
        // Camera states are mapped and shared, and consecutive values that CameraStateComparator
        // treats as equal are dropped before reaching the session provider's consumer.
        disposables.add(
            source.dependency
                .observe()
                .filter(MessageInstancePredicate.INSTANCE)
                .ofType(BaseCameraState.class)
                .transform(CameraStateMapper.INSTANCE)
                .distinctUntilChanged(CameraStateComparator.INSTANCE)
                .share()
                .subscribe(sessionProvider.getConsumer())
        );
        // Disposing the returned composite ends both subscriptions.
        return disposables;
    }

    @Override
    public Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }
}
