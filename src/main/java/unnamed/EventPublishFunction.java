/*
 * Converts analytics events to metrics and publishes them in one blocking gRPC call, reporting the
 * outcome to a single observer. The four invoke arguments are taken in order as the event
 * iterable, a metrics stub, the observer and a time source. An empty conversion result reports
 * success at once and makes no call; otherwise the metrics are copied into a nested protobuf
 * request, sent, and the call duration measured. Both success paths report an empty list, and a
 * ResponseException from the call goes to onError.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Lambda;

public final class EventPublishFunction extends Lambda implements Function4 {
    public static final EventPublishFunction INSTANCE = new EventPublishFunction();

    public EventPublishFunction() {
        super(4);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object obj5;
        ResponseException failure;
        Iterable<AnalyticsEvent> iterable = (Iterable) obj;
        AbstractStub channelStub = (MetricsBlockingStub) obj2;
        SingleObserverWrapper singleObserverWrapper = (SingleObserverWrapper) obj3;
        TimeConverter timeConverter = (TimeConverter) obj4;
        Collection arrayList = new ArrayList(Preconditions2.collectionSizeOrDefault(iterable, 10));
        for (AnalyticsEvent event : iterable) {
            arrayList.add(MetricConverter.toMetric(event));
        }
        List<Metric> list = (List) arrayList;
        if (list.isEmpty()) {
            singleObserverWrapper.onSuccess(EmptyList.INSTANCE);
        } else {
            StringBuilder newBuilder = TextUtils2.newBuilder("Publishing [");
            newBuilder.append(list.size());
            newBuilder.append("] events");
            // Start time in milliseconds, subtracted from a second reading after the call to get
            // its duration.
            long duration = timeConverter.getDuration(TimeUnit.MILLISECONDS);
            try {
                GeneratedMessageLite.Builder nnBuilder = (MetricsMessage2.Builder) MetricsMessage2.DEFAULT_INSTANCE.n();
                GeneratedMessageLite.Builder fnBuilder = (MetricsMessage.Builder) MetricsMessage.DEFAULT_INSTANCE.n();
                fnBuilder.c();
                MetricsMessage metricsMessage = (MetricsMessage) fnBuilder.b;
                Internal.ProtobufList protoList = metricsMessage.metrics_;
                // The repeated field may hold an immutable list, so a mutable copy is swapped in
                // before addAll appends the metrics.
                if (!((AbstractProtobufList) protoList).isMutable) {
                    metricsMessage.metrics_ = GeneratedMessageLite.mutableCopy(protoList);
                }
                AbstractMessageLite.addAll(list, metricsMessage.metrics_);
                nnBuilder.c();
                // The inner metrics message is built first and then set on the outer request,
                // which is built last.
                MetricsMessage2.setMetrics((MetricsMessage2) nnBuilder.b, (MetricsMessage) fnBuilder.e());
                MetricsMessage2 metricsMessage2 = (MetricsMessage2) nnBuilder.e();
                // Blocks the calling thread until the server replies or the call fails.
                EmptyMessage2 emptyMessage2 = (EmptyMessage2) ClientCalls.blockingUnaryCall(channelStub.channel, LensesUtils.lazySetOperationalMetricsMethod(), channelStub.callOptions, metricsMessage2);
                long convertTimeUnitOfCall = timeConverter.getDuration(TimeUnit.MILLISECONDS) - duration;
                StringBuilder newBuilder2 = new StringBuilder("Published [");
                newBuilder2.append(list.size());
                newBuilder2.append("] events in [");
                newBuilder2.append(convertTimeUnitOfCall);
                newBuilder2.append("ms] with response [");
                newBuilder2.append(emptyMessage2);
                newBuilder2.append(']');
                obj5 = EmptyList.INSTANCE;
                singleObserverWrapper.onSuccess(obj5);
                return Unit.INSTANCE;
            } catch (ResponseException e) {
                // Caught so control drops to the error path below; the success path has already
                // returned inside the try.
                failure = e;
            }
            StringBuilder newBuilder3 = TextUtils2.newBuilder("Failure while publishing events due to [");
            newBuilder3.append(failure.getMessage());
            newBuilder3.append(']');
            singleObserverWrapper.onError(failure);
        }
        return Unit.INSTANCE;
    }
}
