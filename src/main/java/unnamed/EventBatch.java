/*
 * Lite-protobuf-style message holding a single BatchEvents field, number 1. The runtime calls
 * dynamicMethod as its one dispatch point to get new instances, builders, message info, the
 * default instance and the parser. The static block builds and registers the default instance at
 * class load, before any of these are requested. The field is written through the static setter.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EventBatch extends GeneratedMessageLite<EventBatch, EventBatch.Builder> implements EventBatchOrBuilder {

    public static final int BATCH_EVENTS_FIELD_NUMBER = 1;
    public BatchEvents batchEvents_;
    public static final EventBatch DEFAULT_INSTANCE;
    public static volatile MessageParser<EventBatch> PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventBatch();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO: {
                // Field names that the message info maps onto the declared fields, in field-number
                // order.
                Object[] objArr = new Object[]{"batchEvents_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once into a local, and the
                // lock is taken only while it is null, so the parser is built once.
                MessageParser<EventBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (EventBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, so no check runs.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new EventBatch();
        defaultInstanceMap.put(EventBatch.class, DEFAULT_INSTANCE);
    }

    public static final class Builder extends GeneratedBuilder<EventBatch, EventBatch.Builder> implements EventBatchOrBuilder {
        public Builder() {
            super(EventBatch.DEFAULT_INSTANCE);
        }
    }

    public static void setBatchEvents(EventBatch eventBatch, BatchEvents batchEvents) {
        // A null argument throws NullPointerException before the field changes.
        batchEvents.getClass();
        eventBatch.batchEvents_ = batchEvents;
    }
}
