/*
 * Merges an external LoadStatus stream with a settled, mapped view of the scheduler's load stream.
 * It combines the two through Lenses2 and delivers each result to PairConsumer11 on the handler
 * scheduler. The returned Disposable ends the whole chain.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class CombinedLoadStatusProvider implements Component {

    public final Observable2<LoadStatus> sourceObservable;

    public final StatusScheduler scheduler;

    public final MediaComponent schedulers;

    @Override
    public final Disposable subscribe() {
        // Debounce lets a load value through only after 100 ms with no newer one; for two values
        // 40 ms apart, only the second is mapped. refCount shares one upstream subscription
        // between the two places status is used below.
        Observable2 status = this.scheduler.load().debounce(100L, TimeUnit.MILLISECONDS, this.schedulers.getWorkerScheduler()).map(StatusMapper.INSTANCE).distinct().refCount();
        // Only filtered status values join the external stream; the unfiltered status is still
        // combined in full on the next line.
        Observable2 source = this.sourceObservable.mergeWith(status.filter(StatusFilter.INSTANCE));
        Lenses2 lenses = Lenses2.INSTANCE;
        return Lenses2.combineStatus(source, status).observeOn(this.schedulers.getHandlerComponent()).subscribe(PairConsumer11.INSTANCE);
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    public CombinedLoadStatusProvider(Observable2<LoadStatus> sourceObservable, StatusScheduler scheduler, MediaComponent schedulers) {
        this.sourceObservable = sourceObservable;
        this.scheduler = scheduler;
        this.schedulers = schedulers;
    }
}
