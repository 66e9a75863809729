/*
 * Singleton three-argument function that sends operational metrics to a metrics service. It maps
 * each metric through MetricMapper and, when nothing is left to send, returns an empty list at
 * once. Otherwise it wraps the mapped events in a BusinessEventBatch inside a
 * SetBusinessEventsRequest and makes a blocking unary call on the stub's channel. Both paths
 * return the same EmptyFaceList instance.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class EventSubmitter extends AbstractFunction implements TriFunction {
    public static final EventSubmitter INSTANCE = new EventSubmitter();

    public EventSubmitter() {
        // Arity 3 matches invoke's three arguments: the events, the stub and the clock.
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Iterable iterable = (Iterable) obj;
        MetricsServiceStub stub = (MetricsServiceStub) obj2;
        ElapsedTimeSource elapsedTimeSource = (ElapsedTimeSource) obj3;
        Preconditions3.checkParameter(iterable, "events");
        Preconditions3.checkParameter(stub, "stub");
        Preconditions3.checkParameter(elapsedTimeSource, "wallClock");
        // Sized to the collection's size when the input is a Collection, otherwise to 10.
        ArrayList arrayList = new ArrayList(iterable instanceof Collection ? ((Collection) iterable).size() : 10);
        for (OperationalMetric metric : (Iterable<OperationalMetric>) iterable) {
            arrayList.add(MetricMapper.map(metric));
        }
        // An empty input skips building the request and the network call.
        if (arrayList.isEmpty()) {
            return EmptyFaceList.INSTANCE;
        }
        arrayList.size();
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        elapsedTimeSource.getElapsed(timeUnit);
        GeneratedMessageBase requestBuilder = SetBusinessEventsRequest.newBuilder();
        GeneratedMessageBase batchBuilder = BusinessEventBatch.newBuilder();
        // copyOnWrite is called before each builder's instance is mutated, as the protobuf-lite
        // builder pattern requires, so the change lands on the builder's own copy.
        batchBuilder.copyOnWrite();
        BusinessEventBatch.addAllEvents((BusinessEventBatch) batchBuilder.instance, arrayList);
        requestBuilder.copyOnWrite();
        SetBusinessEventsRequest.setBatch((SetBusinessEventsRequest) requestBuilder.instance, (BusinessEventBatch) batchBuilder.build());
        SetBusinessEventsRequest request = (SetBusinessEventsRequest) requestBuilder.build();
        // Blocks the calling thread until the service answers.
        SetBusinessEventsResponse response = (SetBusinessEventsResponse) UnaryCalls.blockingCall(stub.channel, MetricsMethods.getSetBusinessEventsMethod(), stub.callOptions, request);
        elapsedTimeSource.getElapsed(timeUnit);
        arrayList.size();
        Objects.toString(response);
        return EmptyFaceList.INSTANCE;
    }
}
