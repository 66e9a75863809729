/*
 * Starts two subscriptions and returns them together in one CompositeDisposable2. The first
 * switches each provider to its primary stream through PrimaryStreamSelector, maps it, and feeds
 * schedulers.sink(). The second combines the provider's secondary values with schedulers.source()
 * and passes the result to SecondaryStreamConsumer. Each subscription is wrapped in a
 * TimedDisposable with the fixed timeout and a scheduler from timerProvider.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class StreamPairBuilder implements Component {
    public final Observable2<ComponentProvider> provider;
    public final StreamEndpoints schedulers;
    public final long timeout;
    public final TimeUnit timeUnit;
    public final MediaComponent timerProvider;

    @Override
    public final Observable2<Object> observe() {
        // observe delegates entirely to LensesUtils.fromProvider with this component.
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final Disposable subscribe() {
        CompositeDisposable2 compositeDisposable2 = new CompositeDisposable2();
        Observable2 c = provider.switchMap(PrimaryStreamSelector.INSTANCE).map(PrimaryStreamMapper.INSTANCE);

        CacheLogEvent logEvent = CacheLogEvent.DALMENIX;

        Disposable subscribe = c.subscribe(schedulers.sink());

        long t1 = timeout;

        TimeUnit t2 = timeUnit;

        // A scheduler is fetched separately for each TimedDisposable.
        TaskScheduler r = timerProvider.scheduler();

        compositeDisposable2.add(new TimedDisposable(subscribe, r, t1, t2));
        c = Observable2.combineLatest(provider.map(SecondaryStreamMapper.INSTANCE), schedulers.source(), Unit2.INSTANCE);

        CacheLogEvent l = CacheLogEvent.DALMENIX;

        Disposable disposable = c.subscribe(SecondaryStreamConsumer.INSTANCE);

        long t3 = timeout;

        TimeUnit t4 = timeUnit;

        TaskScheduler r1 = timerProvider.scheduler();

        compositeDisposable2.add(new TimedDisposable(disposable, r1, t3, t4));

        return compositeDisposable2;
    }

    /**
     * The timeout is fixed at 10 seconds; no constructor takes another value.
     */
    public StreamPairBuilder(Observable2<ComponentProvider> observerObservable, StreamEndpoints schedulersProvider, MediaComponent timerProvider) {
        TimeUnit timeUnit = TimeUnit.SECONDS;

        this.provider = observerObservable;
        this.schedulers = schedulersProvider;
        this.timerProvider = timerProvider;
        this.timeout = 10;
        this.timeUnit = timeUnit;
    }
}
