/*
 * Gates an upstream frame-processor stream by a Boolean observable and maps what passes through
 * FrameStateMapper. The gate is prepared once in the constructor and reused by every apply call.
 */
package unnamed;

public final class BooleanGateTransformer implements Operator<FrameProcessor, FrameProcessor> {
    public final Observable2<Boolean> gate;

    public BooleanGateTransformer(Observable2<Boolean> gate) {
        super();
        // Prepending FALSE makes the gate start closed before its source emits, and defaultIfEmpty
        // keeps it closed if the source completes with nothing. share lets every gated stream use
        // one subscription to the gate source.
        Observable2<Boolean> shared = gate.startWith(Boolean.FALSE).defaultIfEmpty(Boolean.FALSE).share();
        CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
        this.gate = shared;
    }

    @Override
    public final StreamSource apply(Observable2 upstream) {
        Observable2 observable;
        Lenses2 lenses = Lenses2.INSTANCE;
        CacheLogEvent logEvent = CacheLogEvent.DALMENIX;
        // share makes the mapped stream a single subscription to upstream however many observers
        // attach.
        observable = Lenses2.gated(upstream, gate).map(FrameStateMapper.INSTANCE).share();
        CacheLogEvent logEventAfter = CacheLogEvent.DALMENIX;
        return observable;
    }
}
