/*
 * Holds one batch of server events as a lite message: an upload timestamp, a maximum sequence id,
 * and two repeated lists of event messages. One default instance is created and registered when
 * the class loads, and builders and the parser all come from it. dynamicMethod is the single entry
 * point through which the message runtime asks for the schema, new instances, builders or the
 * parser, selected by the ordinal of the requested operation.
 */
package com.dorberel.analytics.blizzard;

import com.belrorix.camerakit.internal.BaseMessage;
import unnamed.AbstractMutableList;
import unnamed.GeneratedMessage.DefaultInstanceParser;
import unnamed.LiteMessage;
import unnamed.InternalUtil.ProtoList;
import unnamed.MessageParser;
import unnamed.SchemaInfo;
import com.belrorix.camerakit.internal.ServerAllUpdateEvent;
import com.belrorix.camerakit.internal.ServerEvent;
import com.belrorix.camerakit.internal.ServerEventBatchBuilder;

public final class ServerEventBatch extends LiteMessage<ServerEventBatch, ServerEventBatchBuilder> {
    public static final int MAX_SEQUENCE_ID_ON_INSTANCE_FIELD_NUMBER = 3;
    private static final ServerEventBatch DEFAULT_INSTANCE;
    private static volatile MessageParser<ServerEventBatch> PARSER = null;
    public static final int SERVER_ALL_UPDATE_EVENTS_FIELD_NUMBER = 2;
    public static final int SERVER_EVENTS_FIELD_NUMBER = 4;
    public static final int SERVER_UPLOAD_TS_FIELD_NUMBER = 1;
    private long maxSequenceIdOnInstance_;
    private double serverUploadTs_;
    private ProtoList<ServerAllUpdateEvent> serverAllUpdateEvents_ = LiteMessage.emptyList();
    private ProtoList<ServerEvent> serverEvents_ = LiteMessage.emptyList();

    static {
        ServerEventBatch serverEventBatch = new ServerEventBatch();
        DEFAULT_INSTANCE = serverEventBatch;
        LiteMessage.registerDefaultInstance(ServerEventBatch.class, serverEventBatch);
    }

    @Override // com.belrorix.camerakit.internal.LiteMessage
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method.ordinal()) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                // Names appear in field-number order 1 to 4, and each repeated field is followed
                // by its element class, so this list must stay in step with the field-number
                // constants and field names above.
                Object[] schemaArgs = {"serverUploadTs_", "serverAllUpdateEvents_", ServerAllUpdateEvent.class, "maxSequenceIdOnInstance_", "serverEvents_", ServerEvent.class};
                return new SchemaInfo(DEFAULT_INSTANCE, "", schemaArgs);
            case 3:
                return new ServerEventBatch();
            case 4:
                return new ServerEventBatchBuilder();
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Creates the parser lazily with double-checked locking. Because PARSER is
                // volatile, a thread that reads it as non-null sees a fully built parser, and the
                // second read inside the lock stops two threads from each creating one.
                MessageParser<ServerEventBatch> parser = PARSER;
                if (parser == null) {
                    synchronized (ServerEventBatch.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /**
     * Appends events to the given batch in place. An immutable list, such as the initial empty
     * one, is first swapped for a mutable copy whose capacity is 10 when it is empty and twice its
     * size otherwise, so 4 events leave room for 8.
     */
    public static void addAllServerEvents(ServerEventBatch serverEventBatch, Iterable iterable) {
        ProtoList<ServerEvent> events = serverEventBatch.serverEvents_;
        if (!((AbstractMutableList) events).mutable) {
            int size = events.size();
            serverEventBatch.serverEvents_ = events.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
        }
        BaseMessage.addAll(iterable, serverEventBatch.serverEvents_);
    }

    public static ServerEventBatch getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ServerEventBatchBuilder newBuilder() {
        // Every builder starts from the shared default instance, so a new batch has an empty
        // timestamp, sequence id and event lists.
        return DEFAULT_INSTANCE.createBuilder();
    }
}
