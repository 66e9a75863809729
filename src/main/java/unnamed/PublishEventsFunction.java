/*
 * Publishes queued events as one batch over a blocking unary call and reports the outcome to a
 * ResultEmitter. The server events of the queued items are collected and wrapped in a
 * ServerEventBatch. That batch is packed as bytes, with its class name, into a PackedMessage. The
 * PackedMessage is sent as the payload of a PublishRequest through the stub's channel and call
 * options. Success, including an empty queue, emits an empty list; a CallFailedException goes to
 * onError.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.dorberel.analytics.blizzard.ServerEventBatch;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

public final class PublishEventsFunction extends LambdaBase implements QuadFunction {
    public static final PublishEventsFunction INSTANCE = new PublishEventsFunction();

    public PublishEventsFunction() {
        super(4);
    }

    @Override // unnamed.QuadFunction
    public final Object invoke(Object o, Object o1, Object o2, Object o3) {
        Iterable iterable = (Iterable) o;
        ServiceStub stub = (EventPublisherStub) o1;
        ResultEmitter emitter = (ResultEmitter) o2;
        TimeSource timeSource = (TimeSource) o3;
        // Presized through sizeOrDefault, with 10 as the fallback capacity.
        ArrayList arrayList = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));
        for (QueuedEvent event : (Iterable<QueuedEvent>) iterable) {
            arrayList.add(event.serverEvent);
        }
        // Nothing to send, so the emitter succeeds at once and no network call is made.
        if (arrayList.isEmpty()) {
            emitter.onSuccess(EmptyItemList.INSTANCE);
            return NoValue.INSTANCE;
        }
        LiteMessage.Builder batchBuilder = (ServerEventBatch.Builder) ServerEventBatch.DEFAULT_INSTANCE.createBuilder();
        // copyOnWrite precedes every direct write to a builder's instance, here and for the packed
        // and request builders below.
        batchBuilder.copyOnWrite();
        ServerEventBatch batch = (ServerEventBatch) batchBuilder.instance;
        MessageSupport.ElementList<ServerEventMessage> serverEvents = batch.serverEvents_;
        // The event list must be replaced by a mutable copy before events are added
        if (!((BaseElementList) serverEvents).isMutable) {
            batch.serverEvents_ = LiteMessage.mutableCopyOf(serverEvents);
        }
        MessageBase.addAll(arrayList, batch.serverEvents_);
        MessageBase batchMessage = (ServerEventBatch) batchBuilder.build();
        StringBuilder append = StringBuilders.newBuilder("Publishing [").append(arrayList.size()).append("] events");
        // Start time in milliseconds; it is subtracted after the call, so 1200 then 1450 gives 250
        // ms elapsed.
        long duration = timeSource.getDuration(TimeUnit.MILLISECONDS);
        try {
            LiteMessage.Builder requestBuilder = (PublishRequest.Builder) PublishRequest.DEFAULT_INSTANCE.createBuilder();
            LiteMessage.Builder packedBuilder = (PackedMessage.Builder) PackedMessage.DEFAULT_INSTANCE.createBuilder();
            // The type name stored in the packed message is derived from the batch's Java class.
            ClassType classType = ClassResolver.INSTANCE.classOf(ServerEventBatch.class);
            String typeName = ClassNames.nameOf(((JavaClassType) classType).javaClass);
            packedBuilder.copyOnWrite();
            PackedMessage.setTypeName((PackedMessage) packedBuilder.instance, typeName);
            SerializedBytes bytes = batchMessage.toBytes();
            packedBuilder.copyOnWrite();
            PackedMessage.setValue((PackedMessage) packedBuilder.instance, bytes);
            PackedMessage packed = (PackedMessage) packedBuilder.build();
            requestBuilder.copyOnWrite();
            PublishRequest.setPayload((PublishRequest) requestBuilder.instance, packed);
            PublishRequest request = (PublishRequest) requestBuilder.build();
            // Blocks the calling thread until the publish response arrives or the call fails.
            PublishResponse response = UnaryCalls.blockingCall(stub.channel, EventServiceDescriptors.publishMethod(), stub.callOptions, request);
            long elapsed = timeSource.getDuration(TimeUnit.MILLISECONDS) - duration;
            new StringBuilder("Published [").append(arrayList.size()).append("] events in [").append(elapsed)
                    .append("ms] with response [").append(response).append(']');
            emitter.onSuccess(EmptyItemList.INSTANCE);
        } catch (CallFailedException e) {
            StringBuilder append2 = StringBuilders.newBuilder("Failure while publishing events due to [");
            append2.append(e.getMessage());
            append2.append(']');
            emitter.onError(e);
        }
        return NoValue.INSTANCE;
    }
}
