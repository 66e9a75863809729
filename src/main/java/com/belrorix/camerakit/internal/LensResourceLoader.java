/*
 * Turns a stream of request lists into resource loads. Empty lists and lists equal to the one
 * before are dropped. Each remaining list is deduplicated, mapped to requests by requestFactory
 * and loaded through resourceSource, and every successful response is handed to responseSink. The
 * pairs for one list are merged and collected into an insertion-ordered set, which is finally
 * reduced to a set of response results. The returned Result2 is an ErrorSubscriber around
 * errorHandler when one is given, otherwise whatever start() returns.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import unnamed.*;

public final class LensResourceLoader implements ComponentMarker {
    public final ResourceSource resourceSource;
    public final Observer2 errorHandler;
    public final Function2 requestFactory;
    public final BiFunction2 responseSink;

    public LensResourceLoader(ResourceSource source, Observer2 handler,
            Function2 factory, BiFunction2 sink) {
        resourceSource = source;
        errorHandler = handler;
        requestFactory = factory;
        responseSink = sink;
    }

    @Override
    public final Object apply(Object o) {
        return loadResources((Observable2) o);
    }

    public final Result2 loadResources(Observable2 resourceRequests) {
        Intrinsics2.checkNotNullParameter(resourceRequests, "resourceRequests");
        // distinctUntilChanged compares whole lists, so a list equal to the previous one triggers
        // no new fetch.
        Observable2 requests = resourceRequests.filter((Predicate) value -> hasRequests((List) value)).distinctUntilChanged().
                flatMapSingle((value) -> fetchRequests(LensResourceLoader.this, (List)value));
        Observer2 handler = errorHandler;
        Result2 result;
        if (handler != null) {
            ErrorSubscriber subscriber = new ErrorSubscriber(handler);
            result = subscriber;
            requests.subscribe((Observer2) subscriber);
        } else {
            result = requests.start();
        }
        return result;
    }

    public static final boolean hasRequests(List it) {
        Intrinsics2.checkNotNullExpressionValue(it, "it");
        return !it.isEmpty();
    }
 public static final SingleProvider fetchRequests(LensResourceLoader owner, List list) {
                Intrinsics2.checkNotNullParameter(owner, "this$0");
                Intrinsics2.checkNotNullExpressionValue(list, "requests");
                // Converting to a set drops duplicate items, so each distinct item is mapped and
                // loaded once per list; for example, [a, a, b] yields two loads.
                Set requestSet = CollectionHelper.toSet(list);
        requestSet.size();

        Function2 d = owner.requestFactory;
        ArrayList requests = new ArrayList(requestSet.size());
        Iterator iterator = requestSet.iterator();

        while(iterator.hasNext()) {
            requests.add(d.apply(iterator.next()));
        }
        ArrayList collection = new ArrayList(requests.size());

        for (Request request : (ArrayList<Request>) requests) {
            // The sink is called for each successful load, before the response is paired with its
            // request for the reduce below.
            collection.add(owner.resourceSource.load(request)
                    .doOnSuccess((Consumer2)(value1 -> recordResponse(owner, request, (Response)value1)))
                    .transform((value) -> pairResponse(request, (Response)value)).toFlowable());
        }

        // A single LinkedHashSet created here is the seed; accumulate adds each pair to it and
        // returns that same set.
        return Flowable.merge(collection)
                .hide()
                .reduce(new LinkedHashSet(), (value, value2) -> accumulate((Set) value, (Pair2) value2))
                .map((value) -> toResponses((Set) value)
                );
    }

    public static final void recordResponse(LensResourceLoader owner, Request $request, Response
            response) {
                Intrinsics2.checkNotNullParameter(owner, "this$0");
                Intrinsics2.checkNotNullParameter($request, "$request");
                BiFunction2 sink = owner.responseSink;
                Intrinsics2.checkNotNullExpressionValue(response, "response");
                sink.accept($request, response);
            }

    public static final Set toResponses(Set it) {
        Intrinsics2.checkNotNullExpressionValue(it, "resolvedRequests");
        Collection collection = new ArrayList(it.size());

        Iterator iterator = it.iterator();

        while(iterator.hasNext()) {
            Object item$iv$iv = iterator.next();
            Pair2 response = (Pair2)item$iv$iv;
            Object item = response.second;

            // Only result() of each response is kept, and toSet then collapses results that
            // compare equal.
            collection.add(((Response)item).result());
        }
        return CollectionHelper.toSet(collection);
    }

    public static final Set accumulate(Set accumulated, Pair2 next) {
        Intrinsics2.checkNotNullParameter(accumulated, "accumulated");
        Intrinsics2.checkNotNullExpressionValue(next, "next");
        accumulated.add(next);
        return accumulated;
    }

    public static final Pair2 pairResponse(Request $request, Response response) {
        Intrinsics2.checkNotNullParameter($request, "$request");
        return new Pair2($request, response);
    }
}
