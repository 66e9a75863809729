/*
 * Links a UI-state stream to a pipeline's timeout events. The pipeline observable is mapped by
 * ActionStateMapper, passed through the transform operator, and then paired with the latest UI
 * state by PairCombiner. Pairs are delivered on the view model's scheduler to PairConsumer15, and
 * subscribe returns the handle for that subscription.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContentRequest implements Component {

    public final Observable2<UiState> source;
    public final TimeoutEventSource pipeline;
    public final Operator<ValueSupplier, ValueSupplier> transform;
    public final LensButtonViewModel scheduler;

    public ContentRequest(Observable2<UiState> observable2, TimeoutEventSource timeoutEventSource, Operator<ValueSupplier, ValueSupplier> operator, LensButtonViewModel lifecycle) {
        this.source = observable2;
        this.pipeline = timeoutEventSource;
        this.transform = operator;
        this.scheduler = lifecycle;
    }

    @Override
    public final Observable2<Object> observe() {
        return Helpers.observe(this);
    }

    @Override
    public final SubscriptionHandle subscribe() {
        return Observable2.combineLatest(this.source, this.pipeline.getObservable().map(ActionStateMapper.INSTANCE).compose(this.transform), PairCombiner.INSTANCE).observeOn(this.scheduler.scheduler()).subscribe(PairConsumer15.INSTANCE);
    }
}
