/*
 * Sends a batch of metric events to a server in one blocking call. invoke receives the events, a
 * stub that holds a channel and call options, and an elapsed-time source. It takes the server
 * event out of each wrapper and packs the events into a ServerEventBatch. That batch is serialized
 * into an AnyMessage, placed inside a BatchEventsMessage and sent with one unary call. An empty
 * batch sends nothing, and a normal return is the empty list.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import unnamed.*;

public final class EventBatchSender extends AbstractFunction implements TriFunction {
    public static final EventBatchSender INSTANCE = new EventBatchSender();

    @Override
    public final Object invoke(Object events, Object stubArg, Object clockArg) {
        Iterable eventBatch = (Iterable) events;
        StubBase batchStub = (BatchStub) stubArg;
        ElapsedTimeSource elapsedTimeSource = (ElapsedTimeSource) clockArg;
        Intrinsics2.checkParameterNotNull(eventBatch, "events");
        Intrinsics2.checkParameterNotNull(batchStub, "stub");
        Intrinsics2.checkParameterNotNull(elapsedTimeSource, "wallClock");
        // The list is presized to the collection's size, or to 10 when the events are only an
        // Iterable.
        int capacity = eventBatch instanceof Collection ? ((Collection) eventBatch).size() : 10;
        ArrayList serverEvents = new ArrayList<>(capacity);
        for (MetricEventWrapper event : (Iterable<MetricEventWrapper>) eventBatch) {
            serverEvents.add(event.serverEvent);
        }
        // With no events, the whole build and the network call are skipped.
        if (!serverEvents.isEmpty()) {
            AbstractMessageParser batchBuilder = ServerEventBatch.newBuilder();
            // copyOnWrite is called before each direct write to a builder's instance, here and
            // before every setter below.
            batchBuilder.copyOnWrite();
            ServerEventBatch.addAllEvents((ServerEventBatch) batchBuilder.instance, serverEvents);
            ProtoMessage serverEventBatch = (ServerEventBatch) batchBuilder.build();
            serverEvents.size();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            elapsedTimeSource.getElapsed(unit);
            AbstractMessageParser messageBuilder = BatchEventsMessage.newBuilder();
            AbstractMessageParser anyBuilder = AnyMessage.newBuilder();
            anyBuilder.copyOnWrite();
            AnyMessage.setTypeUrl((AnyMessage) anyBuilder.instance, "type.googleapis.com/com.dorberel.analytics.blizzard.ServerEventBatch");
            LiteralByteSequence payload;
            try {
                int size = serverEventBatch.getSerializedSize();
                LiteralByteSequence empty = ByteSequence.EMPTY;
                // The output is sized to the exact serialized size. Any space left after writeTo
                // means the message wrote fewer bytes than it reported, and that is raised as an
                // IllegalStateException.
                CodedByteSequenceBuilder bytesBuilder = new CodedByteSequenceBuilder(size);
                serverEventBatch.writeTo(bytesBuilder.output);
                if (bytesBuilder.output.spaceLeft() != 0) {
                    throw new IllegalStateException("Did not write as much data as expected.");
                }
                payload = new LiteralByteSequence(bytesBuilder.buffer);
            } catch (IOException e) {
                String name = ServerEventBatch.class.getName();
                int length = name.length() + 62 + 10;
                String message = new StringBuilder(length).append("Serializing ").append(name).append("")
                        .append("ByteString").append(" threw an IOException (should never happen).").toString();
                // An IOException from writing into the in-memory buffer is rethrown unchecked,
                // with the message class name in its text.
                throw new RuntimeException(message, e);
            }
            anyBuilder.copyOnWrite();
            AnyMessage.setValue((AnyMessage) anyBuilder.instance, payload);
            AnyMessage anyMessage = (AnyMessage) anyBuilder.build();
            messageBuilder.copyOnWrite();
            BatchEventsMessage.setBatchEvents((BatchEventsMessage) messageBuilder.instance, anyMessage);
            BatchEventsMessage metricEvents = (BatchEventsMessage) messageBuilder.build();
            // Blocks the calling thread until the server answers, and any failure of the call
            // propagates out of invoke.
            ParsedConfig response = (ParsedConfig) CallHelper.blockingUnaryCall(batchStub.channel,
                    MetricsMethods.getSetOperationalMetricsMethod(), batchStub.callOptions, metricEvents);
            elapsedTimeSource.getElapsed(unit);
            serverEvents.size();
            Objects.toString(response);
        }
        return EmptyFaceList.EMPTY;
    }

    /**
     * Passes 3 to the base function, matching the three arguments that invoke takes.
     */
    public EventBatchSender() {
        super(3);
    }
}
