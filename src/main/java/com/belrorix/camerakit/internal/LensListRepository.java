/*
 * Answers lens-list requests sent to its input by emitting results on its output. Each input value
 * goes both to the context's event consumer and to a serialized relay. The output is built on
 * first subscription. It takes requests with a String id from the relay, loads every lens on the
 * background scheduler, converts each to a LensInfo and pairs the list with the request id. Each
 * result is passed to the analytics handler on the way out.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.List;
import unnamed.*;

public final class LensListRepository implements LensComponent {
    public final LensRepository lensRepository;
    public final AnalyticsEventHandler eventHandler;
    public final SchedulerSource schedulers;
    public final Relay relay;
    public final ValueConsumer3 input;
    public final Observable2 output;

    public static final MappedObservable loadLensList(LensRepository lensRepository, LensListRequest request) {
        Intrinsics2.checkParameterNotNull(lensRepository, "$lensRepository");
        // Queries every lens, applies LensListTransformer, and maps the list to LensInfo entries
        // before wrapping it as an observable.
        LensQueryResult lenses = lensRepository.query(AllLensesQuery.INSTANCE).compose(LensListTransformer.INSTANCE).map(given0 -> toLensInfos((List) given0));
        return new ResultToObservable(lenses).map(given0 -> toResult(request, (List) given0));
    }

    public static final List toLensInfos(List lenses) {
        Intrinsics2.checkValueNotNull(lenses, "");
        int size = lenses.size();
        ArrayList lensInfos = new ArrayList<>(size);
        for (InternalLens lens : (List<InternalLens>) lenses) {
            String title = lens.title.text();
            // A lens with a null icon throws NullPointerException here, before its info is built.
            lens.icon.getClass();
            LensInfoMapper mapper = LensInfoMappers.DEFAULT;
            NonBlankString id = lens.id;
            int position = lens.position;
            LensIcon icon = lens.icon;
            lensInfos.add(new LensInfo(title, id, position, icon));
        }
        return lensInfos;
    }

    public LensListRepository(ComponentContext context, LensRepository lensRepository, AnalyticsEventHandler eventHandler, AppSchedulers schedulers) {
        this.lensRepository = lensRepository;
        this.eventHandler = eventHandler;
        this.schedulers = schedulers;
        // Serialized, so values pushed from several threads reach the relay one at a time.
        Relay serialized = this.relay = PublishingRelay.create().toSerialized();
        ValueConsumer3 noOp = Consumers.NO_OP;
        input = Consumers.compose(new ValueConsumer3[]{context.eventConsumer(), given0 -> serialized.accept((Object) given0)});
        // defer holds off createOutput until something subscribes. share then lets all subscribers
        // use one upstream, and subscription runs on the context's scheduler.
        this.output = Observable2.defer((ObservableSupplier) () -> createOutput(this)).share().subscribeOn(context.scheduler());
    }

    public static final StreamSource createOutput(LensListRepository repository) {
        Intrinsics2.checkParameterNotNull(repository, "");
        Relay relay = repository.relay;
        Intrinsics2.checkValueNotNull(relay, "relay");
        Observable2 results = repository.lensListResults(repository.lensRepository, relay);
        AnalyticsEventHandler eventHandler = repository.eventHandler;
        // Every result is handed to the event handler as a CarouselEvent as it passes, so any
        // result of another type fails the cast.
        return ObservableAssembly.wrap(results.doOnNext((ValueConsumer3) given0 -> {
            eventHandler.handle((CarouselEvent) given0);
        }));
    }

    public static final LensListResult toResult(LensListRequest request, List list) {
        String requestId = request.requestId();
        Intrinsics2.checkValueNotNull(list, "lensInfo");
        return new LensListResult(requestId, list);
    }

    public static final boolean hasRequestId(LensListRequest request) {
        // A null id fails the instanceof test, so such requests are filtered out and never load.
        return request.requestId() instanceof String;
    }

    public final SwitchedObservable lensListResults(LensRepository repository, Relay relay) {
        return relay.ofType(LensListRequest.class).filter((ItemPredicate) given0 -> {
            return hasRequestId((LensListRequest) given0);
        }).observeOn(schedulers.background()).flatMap((ItemMapper) given0 -> {
            return loadLensList(repository, (LensListRequest) given0);
        });
    }

    @Override
    public final ValueConsumer3 input() {
        return input;
    }

    @Override
    public final Observable2 output() {
        return output;
    }
}
