/*
 * Ties lens updates to healthcheck state. subscribe waits until a state passes StatePredicate
 * before subscribing to lens updates. It then pairs each update with the latest state and delivers
 * the pairs to EventPairConsumer on the UI scheduler.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensesStreamProvider implements Component {

    public final Observable2<LensesUpdate> lensStream;
    public final LazyComponentHolder verityHealthcheckComponent;
    public final MediaComponent schedulers;

    public LensesStreamProvider(Observable2<LensesUpdate> lensStream, LazyComponentHolder verityHealthcheckComponent, MediaComponent schedulers) {
        this.lensStream = lensStream;
        this.verityHealthcheckComponent = verityHealthcheckComponent;
        this.schedulers = schedulers;
    }

    @Override
    public final Observable2<Object> observe() {
        return LensesUtils.fromProvider(this);
    }

    @Override
    public final SubscriptionHandle subscribe() {
        // Shared so that the delay trigger and combineLatest both use one subscription to the
        // state stream.
        Observable2 result = this.verityHealthcheckComponent.states()
                .map(StateMapper2.INSTANCE)
                .distinctUntilChanged(SameStateComparer.INSTANCE)
                .share();

        return Observable2.combineLatest(
                this.lensStream.delaySubscription(result.filter(StatePredicate.INSTANCE)), result, Unit2.INSTANCE)
                .observeOn(schedulers.uiScheduler())
                .subscribe(EventPairConsumer.INSTANCE);
    }
}
