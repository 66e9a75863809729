/*
 * Combines the upstream with the trigger flag, seeded with FALSE through startWith, using
 * Unit2.INSTANCE. It then converts the result to a Flowable and maps each item through
 * ValueMapper.INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class GatedTransformer implements Operator<LensValue, LensValue> {
    public final Observable2<Boolean> trigger;

    @Override
    public final Publisher apply(Observable2 upstream) {
        return Observable2.combineLatest(upstream, trigger.startWith(Boolean.FALSE), Unit2.INSTANCE)
                .toFlowable()
                .map(ValueMapper.INSTANCE);
    }

    public GatedTransformer(Observable2<Boolean> trigger) {
        this.trigger = trigger;
    }
}
