/*
 * Serves adjustment requests for lenses through apply, available and remove. Each one looks up the
 * lens properties for an adjustment from inputs, may drive the lens core component, and answers
 * the caller's callback at most once. Apply sends an ApplyLens request when it subscribes and
 * hands back a controller once a LensUrisEvent names the lens. Remove sends LensRemovedEvent,
 * answers true on a matching LensMatchEvent, and drops the adjustment's relays. Once the
 * disposable bag is disposed, every request is answered negatively without subscribing.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.adjustments.AdjustmentsComponent;
import com.belrorix.camerakit.common.Consumer;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import unnamed.*;

public final class LensAdjustmentsProcessor extends LensProcessorBase implements AdjustmentsComponent.Processor,
        TextInputPort {

    public final LensCoreTransformer component;
    public final Observable inputs;
    public final DisposableBag disposables;

    // For each applied adjustment, the relay bound to every URI it controls.
    public final ConcurrentHashMap appliedAdjustments;
    /**
     * Relay fed by uriConsumer with each incoming AdjustmentRequest.
     */
    public final PublishRelay lensRelay;

    public final RxConsumer uriConsumer;
    public final Lazy outputs;

    public LensAdjustmentsProcessor(DefaultLensCoreTransformer component,
                                    Observable processorInput,
                                    Observable inputs,
                                    DisposableBag disposables) {
        super(processorInput, disposables);
        this.component = component;
        this.inputs = inputs;
        this.disposables = disposables;
        appliedAdjustments = new ConcurrentHashMap<>();
        lensRelay = PublishRelay.create();
        // Holding this subscription in the bag keeps the component's event stream subscribed until
        // the bag is disposed.
        disposables.add(component.events().subscribe());
        // Adds an action that clears appliedAdjustments to the bag, tying the lifetime of the
        // relay maps to the bag.
        disposables.add(Observers.fromAction(() -> clearAppliedAdjustments(this)));

        uriConsumer = request -> forwardRequest(this, (AdjustmentRequest) request);
        // The outputs stream is built from AdjustmentsLayerProvider on first access rather than
        // here.
        outputs = Lazies.lazy(new AdjustmentsLayerProvider(this));
    }

    public static final void clearAppliedAdjustments(LensAdjustmentsProcessor lensAdjustmentsProcessor) {
        Intrinsics.checkNotNullParameter(lensAdjustmentsProcessor, "this$0");
        lensAdjustmentsProcessor.appliedAdjustments.clear();
    }

    public static final void forwardRequest(LensAdjustmentsProcessor lensAdjustmentsProcessor, AdjustmentRequest adjustmentRequest) {
        Intrinsics.checkNotNullParameter(lensAdjustmentsProcessor, "this$0");
        lensAdjustmentsProcessor.lensRelay.accept(adjustmentRequest);
    }

    /**
     * Scans every relay map of every applied adjustment and returns true at the first URI key that
     * AdjustmentUris.matches accepts for the request. With nothing applied, or only empty maps,
     * the answer is false.
     */
    @Override // com.belrorix.camerakit.internal.TextInputPort
    public final boolean containsUri(AdjustmentRequest adjustmentRequest) {
        Collection<Map> values = appliedAdjustments.values();
        Intrinsics.checkNotNullExpressionValue(values, "appliedAdjustmentUriBoundBinaryRelays.values");
        if (!values.isEmpty()) {
            Iterator<Map> iterator = values.iterator();
            while (iterator.hasNext()) {
                Map next = iterator.next();
                Intrinsics.checkNotNullExpressionValue(next, "uriToSubject");
                if (!next.isEmpty()) {
                    Iterator<Map.Entry> it = next.entrySet().iterator();
                    while (it.hasNext()) {
                        if (AdjustmentUris.matches(adjustmentRequest, (String) it.next().getKey())) {
                            return true;
                        }
                    }
                    continue;
                }
            }
        }
        return false;
    }

    @Override // com.belrorix.camerakit.adjustments.AdjustmentsComponent.Processor
    public final void apply(AdjustmentsComponent.Adjustment adjustment, Consumer consumer) {
        Intrinsics.checkNotNullParameter(adjustment, "adjustment");
        Intrinsics.checkNotNullParameter(consumer, "callback");
        // A disposed bag means no subscription is made, and the caller hears Unavailable at once.
        if (disposables.isDisposed()) {
            consumer.accept(new AdjustmentsComponent.Processor.Result.Unavailable<>(adjustment));
            return;
        }
        // defaultIfEmpty supplies MetricsReporter.EMPTY when the properties stream completes
        // without emitting. take(1) keeps only the first value, so the callback is invoked once
        // per call at most.
        TakeObservable pipeline = AdjustmentsUtil.observeAdjustments(inputs, adjustment)
                .flatMap(properties -> buildControllerStream(this, adjustment, (LensProperties) properties))
                .defaultIfEmpty(MetricsReporter.EMPTY)
                .take(1L);
        adjustment.toString();
        // The subscription is held in the bag, and notifyResult handles the single value that
        // reaches it.
        Subscriptions.subscribeInto(pipeline, disposables, result -> notifyResult(consumer, adjustment, (Optional) result));
    }

    /**
     * For one emission of lens properties, builds a stream that asks the core to apply the lens
     * and emits the controller whenever a LensUrisEvent lists the lens id. An empty property map
     * gives the Noop controller and creates no relays. Otherwise the adjustment's relay map is
     * fetched, or created once, and then shared.
     */
    public static final ObservableSource buildControllerStream(LensAdjustmentsProcessor lensAdjustmentsProcessor, AdjustmentsComponent.Adjustment adjustment, LensProperties lensProperties) {
        Intrinsics.checkNotNullParameter(lensAdjustmentsProcessor, "this$0");
        Intrinsics.checkNotNullParameter(adjustment, "$adjustment");
        Intrinsics.checkNotNullExpressionValue(lensProperties, "lensAdjustmentProperties");
        InternalLens internalLens = (InternalLens) lensProperties.getFirst();
        Map map = (Map) lensProperties.getSecond();
        AdjustmentsComponent.Adjustment.Controller adjustmentController;
        if (map.isEmpty()) {
            adjustmentController = AdjustmentsComponent.Adjustment.Controller.Noop.INSTANCE;
        } else {
            ConcurrentHashMap applied = lensAdjustmentsProcessor.appliedAdjustments;
            Object existing = applied.get(adjustment);
            if (existing == null) {
                // Bind a fresh relay to each URI of the lens adjustment properties
                Iterable entries = map.entrySet();
                // The capacity comes from the entry count via Maps.mapCapacity and is raised to 16
                // when it would be smaller.
                int capacity = Ranges.coerceAtLeast(Maps.mapCapacity(CollectionSizer.collectionSizeOrDefault(entries)), 16);
                Map relays = new LinkedHashMap<>(capacity);
                for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
                    // Relays are keyed by the first element of each entry's value pair, not by the
                    // entry key.
                    Pair pair = Tuples.to((String) ((Pair) entry.getValue()).getFirst(), PublishRelay.create());
                    relays.put(pair.getFirst(), pair.getSecond());
                }
                // putIfAbsent settles a race between two callers building relays for the same
                // adjustment. If another map was stored first, that map is used and this fresh one
                // is dropped, so all controllers of an adjustment share one relay set.
                existing = applied.putIfAbsent(adjustment, relays);
                if (existing == null) {
                    existing = relays;
                }
            }
            adjustmentController = new AdjustmentController(map, new UriRelayMap((Map) existing));
        }
        // switchMap drops the previous inner stream on each new event, so only the latest event
        // decides what is emitted. doOnSubscribe sends ApplyLens with the lens id and 1 as soon as
        // this stream is subscribed, before any event is awaited.
        return ((DefaultLensCoreTransformer) lensAdjustmentsProcessor.component).events()
                .switchMap(event -> controllerIfLensMatches(internalLens, adjustmentController, (LensCoreEvent) event))
                .doOnSubscribe((RxConsumer) disposable -> {
                    emitAppliedLens(lensAdjustmentsProcessor, internalLens, (Result2) disposable);
                });
    }

    /**
     * Turns one core event into a single present controller if it is a LensUrisEvent whose lens
     * ids include this lens. Every other event becomes an empty stream.
     */
    public static final ObservableSource controllerIfLensMatches(InternalLens internalLens, AdjustmentsComponent.Adjustment.Controller controller, LensCoreEvent event) {
        Intrinsics.checkNotNullParameter(internalLens, "$lens");
        Intrinsics.checkNotNullParameter(controller, "$controller");
        if ((event instanceof LensUrisEvent) && event.lensIds().contains(internalLens.id)) {
            return Observable.just(new PresentOptional(controller));
        }
        return EmptyObservable.INSTANCE;
    }

    public static final void emitAppliedLens(LensAdjustmentsProcessor lensAdjustmentsProcessor, InternalLens internalLens, Result2 result2) {
        Intrinsics.checkNotNullParameter(lensAdjustmentsProcessor, "this$0");
        Intrinsics.checkNotNullParameter(internalLens, "$lens");
        ((DefaultLensCoreTransformer) lensAdjustmentsProcessor.component).requests().accept(new ApplyLens(internalLens.id, 1));
    }

    /**
     * Any emitted properties value maps to TRUE, so the presence of properties alone counts as
     * available.
     */
    public static final Boolean alwaysAvailable(LensProperties lensProperties) {
        return Boolean.TRUE;
    }

    /**
     * A present controller yields Applied with that controller, and an empty optional yields
     * Unavailable. The unit local only records which branch ran.
     */
    public static final void notifyResult(Consumer consumer, AdjustmentsComponent.Adjustment adjustment, Optional optional) {
        Intrinsics.checkNotNullParameter(consumer, "$callback");
        Intrinsics.checkNotNullParameter(adjustment, "$adjustment");
        AdjustmentsComponent.Adjustment.Controller controller = (AdjustmentsComponent.Adjustment.Controller) optional.getOrNull();
        Unit2 unit = null;
        if (controller != null) {
            consumer.accept(new AdjustmentsComponent.Processor.Result.Applied(adjustment, controller));
            unit = Unit2.INSTANCE;
        }
        if (unit == null) {
            consumer.accept(new AdjustmentsComponent.Processor.Result.Unavailable(adjustment));
        }
    }

    /**
     * Answers with the first mapped value, which is TRUE once the adjustment's properties stream
     * emits, and falls back to FALSE. A disposed bag gives FALSE without subscribing.
     */
    @Override // com.belrorix.camerakit.adjustments.AdjustmentsComponent.Processor
    public final void available(AdjustmentsComponent.Adjustment adjustment, Consumer consumer) {
        Intrinsics.checkNotNullParameter(adjustment, "adjustment");
        Intrinsics.checkNotNullParameter(consumer, "callback");
        if (disposables.isDisposed()) {
            consumer.accept(Boolean.FALSE);
            return;
        }
        DefaultSingle availability = Observables.firstOrDefault(AdjustmentsUtil.observeAdjustments(inputs, adjustment)
                .map(properties -> alwaysAvailable((LensProperties) properties)), Boolean.FALSE);
        adjustment.toString();
        SingleSubscriptions.subscribeInto(availability, disposables, available -> notifyAvailable(consumer, (Boolean) available));
    }

    public static final void notifyAvailable(Consumer consumer, Boolean bool) {
        Intrinsics.checkNotNullParameter(consumer, "$callback");
        consumer.accept(bool);
    }

    public static final void notifyRemoved(Consumer consumer, Boolean bool) {
        Intrinsics.checkNotNullParameter(consumer, "$callback");
        consumer.accept(bool);
    }

    @Override // com.belrorix.camerakit.internal.TextInputPort
    public final RxConsumer getUriConsumer() {
        return uriConsumer;
    }

    @Override // com.belrorix.camerakit.internal.TextInputPort
    public final Observable getOutputs() {
        Object value = outputs.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-outputs>(...)");
        return (Observable) value;
    }

    @Override // com.belrorix.camerakit.internal.TextInputPort
    public final boolean isUnavailable() {
        return true;
    }

    /**
     * Answers TRUE once the core reports a LensMatchEvent for the lens after the removal request.
     * It answers FALSE when the properties stream ends empty or the bag is disposed, and only the
     * first answer is delivered.
     */
    @Override // com.belrorix.camerakit.adjustments.AdjustmentsComponent.Processor
    public final void remove(AdjustmentsComponent.Adjustment adjustment, Consumer consumer) {
        Intrinsics.checkNotNullParameter(adjustment, "adjustment");
        Intrinsics.checkNotNullParameter(consumer, "callback");
        if (disposables.isDisposed()) {
            consumer.accept(Boolean.FALSE);
            return;
        }
        TakeObservable pipeline = AdjustmentsUtil.observeAdjustments(inputs, adjustment)
                .flatMap(properties -> lensChangePipeline(this, adjustment, (LensProperties) properties))
                .defaultIfEmpty(Boolean.FALSE)
                .take(1L);
        adjustment.toString();
        Subscriptions.subscribeInto(pipeline, disposables, removed -> notifyRemoved(consumer, (Boolean) removed));
    }

    /**
     * Listens on matchEvents and sends LensRemovedEvent for the lens as soon as it is subscribed.
     * It emits TRUE for each LensMatchEvent whose lensId equals the lens id, and removes the
     * adjustment from appliedAdjustments before TRUE reaches the caller, so a later apply builds
     * fresh relays.
     */
    public static final ObservableSource lensChangePipeline(LensAdjustmentsProcessor lensAdjustmentsProcessor, AdjustmentsComponent.Adjustment adjustment, LensProperties lensProperties) {
        Intrinsics.checkNotNullParameter(lensAdjustmentsProcessor, "this$0");
        Intrinsics.checkNotNullParameter(adjustment, "$adjustment");
        Intrinsics.checkNotNullExpressionValue(lensProperties, "lensAdjustmentProperties");
        InternalLens internalLens = (InternalLens) lensProperties.first;
        return ((DefaultLensCoreTransformer) lensAdjustmentsProcessor.component).matchEvents
                .switchMap(event -> lensMatchStream(internalLens, (LensCoreEvent) event))
                .doOnNext((RxConsumer) success -> {
                    removeOnSuccess(lensAdjustmentsProcessor, adjustment, (Boolean) success);
                })
                .doOnSubscribe((RxConsumer) disposable -> {
                    emitRemovedLens(lensAdjustmentsProcessor, internalLens, (Result2) disposable);
                });
    }

    public static final ObservableSource lensMatchStream(InternalLens internalLens, LensCoreEvent event) {
        Intrinsics.checkNotNullParameter(internalLens, "$lens");
        if ((event instanceof LensMatchEvent) && Intrinsics.areEqual(((LensMatchEvent) event).lensId, internalLens.id)) {
            return Observable.just(Boolean.TRUE);
        }
        return EmptyObservable.INSTANCE;
    }

    public static final void removeOnSuccess(LensAdjustmentsProcessor lensAdjustmentsProcessor, AdjustmentsComponent.Adjustment adjustment, Boolean bool) {
        Intrinsics.checkNotNullParameter(lensAdjustmentsProcessor, "this$0");
        Intrinsics.checkNotNullParameter(adjustment, "$adjustment");
        Intrinsics.checkNotNullExpressionValue(bool, "success");
        // Only a TRUE value drops the relay map; any other value leaves it in place.
        if (bool.booleanValue()) {
            lensAdjustmentsProcessor.appliedAdjustments.remove(adjustment);
        }
    }

    public static final void emitRemovedLens(LensAdjustmentsProcessor lensAdjustmentsProcessor, InternalLens internalLens, Result2 result2) {
        Intrinsics.checkNotNullParameter(lensAdjustmentsProcessor, "this$0");
        Intrinsics.checkNotNullParameter(internalLens, "$lens");
        ((DefaultLensCoreTransformer) lensAdjustmentsProcessor.component).requests().accept(new LensRemovedEvent(internalLens.id));
    }

    @Override // com.belrorix.camerakit.internal.TextInputPort
    public final void release() {
    }
}
