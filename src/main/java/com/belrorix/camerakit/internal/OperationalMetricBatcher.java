/*
 * Decodes extension metric events and sends them to the metrics service as one batch over a
 * blocking call. Each event's bytes are parsed as an OperationalMetric. An event that fails to
 * parse is dropped without stopping the rest. Each parsed metric is rebuilt with its name prefixed
 * by the event's prefix. The survivors are wrapped in an OperationalMetricList inside an
 * OperationalMetricBatch and sent over the stub's channel with its call options. An empty input,
 * or one where every event fails, sends nothing, and invoke returns EmptyValue.INSTANCE in every
 * case.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class OperationalMetricBatcher extends FunctionReferenceImpl12 implements TriCallback {
    public static final OperationalMetricBatcher INSTANCE = new OperationalMetricBatcher();

    public OperationalMetricBatcher() {
        super(3);
    }

    @Override
    public final Object invoke(Object events, Object stubObject, Object clockObject) {
        Iterable iterable = (Iterable) events;
        StubBase stub = (MetricsStub) stubObject;
        Clock wallClock = (Clock) clockObject;
        Intrinsics.checkNotNullParameter(iterable, "events");
        Intrinsics.checkNotNullParameter(stub, "stub");
        Intrinsics.checkNotNullParameter(wallClock, "wallClock");
        ArrayList arrayList = new ArrayList<>();
        for (ExtensionOperationalMetric extensionOperationalMetric : (Iterable<ExtensionOperationalMetric>) iterable) {
            Intrinsics.checkNotNullParameter(extensionOperationalMetric, "value");
            byte[] bArr = extensionOperationalMetric.data;
            Object decoded = null;
            OperationalMetric operationalMetric;
            try {
                if (false) {
                    throw (InvalidMessageException) null;
                }
                operationalMetric = OperationalMetric.parseFrom(bArr);
            } catch (InvalidMessageException unused) {
                Intrinsics.concat(bArr, "Failure trying to decode OperationalMetric from: ");
                operationalMetric = null;
            }
            if (operationalMetric != null) {
                // A fresh builder from the parsed message is merged with that message, so the
                // rebuilt copy starts with every parsed field before the name is replaced.
                GeneratedMessageBase defaultMessageBuilderFactory = (GeneratedMessageBase) operationalMetric.dynamicMethod(MethodType.NEW_BUILDER);
                // copyOnWrite comes before each direct write to a builder's instance, so the
                // builder works on its own mutable copy rather than a shared message.
                defaultMessageBuilderFactory.copyOnWrite();
                GeneratedMessageBase.mergeMessage(defaultMessageBuilderFactory.instance, operationalMetric);
                GeneratedMessageBase metricBuilder = (OperationalMetricBuilder) defaultMessageBuilderFactory;
                // For example, prefix "camera" and metric name "fps" give "camera.fps".
                String str = extensionOperationalMetric.prefix + '.' + operationalMetric.getName();
                metricBuilder.copyOnWrite();
                OperationalMetric.setName((OperationalMetric) metricBuilder.instance, str);
                decoded = metricBuilder.build();
            }
            if (decoded != null) {
                arrayList.add(decoded);
            }
        }
        // Skips the network call when no event decoded.
        if (!arrayList.isEmpty()) {
            arrayList.size();
            TimeUnit timeUnit = TimeUnit.MILLISECONDS;
            wallClock.now(timeUnit);
            GeneratedMessageBase defaultMessageBuilderFactory2 = OperationalMetricBatch.newBuilder();
            GeneratedMessageBase defaultMessageBuilderFactory3 = OperationalMetricList.newBuilder();
            defaultMessageBuilderFactory3.copyOnWrite();
            OperationalMetricList.addAllMetrics((OperationalMetricList) defaultMessageBuilderFactory3.instance, arrayList);
            defaultMessageBuilderFactory2.copyOnWrite();
            OperationalMetricBatch.setMetricList((OperationalMetricBatch) defaultMessageBuilderFactory2.instance, (OperationalMetricList) defaultMessageBuilderFactory3.build());
            OperationalMetricBatch operationalMetricBatch = (OperationalMetricBatch) defaultMessageBuilderFactory2.build();
            // Blocks the calling thread until the service replies to the whole batch.
            BatchResponse setBusinessEvents = (BatchResponse) CallExecutor.blockingUnaryCall(stub.channel, MetricsMethods.getSetBusinessEventsMethod(), stub.callOptions, operationalMetricBatch);
            wallClock.now(timeUnit);
            arrayList.size();
            Objects.toString(setBusinessEvents);
        }
        return EmptyValue.INSTANCE;
    }
}
