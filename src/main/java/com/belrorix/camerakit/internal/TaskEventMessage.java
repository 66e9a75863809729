/*
 * Lite protocol message with two fields: a transient event id string (field 1) and a task source
 * int (field 2). Generic operations go through dynamicMethod, which is called with an operation
 * code. The default instance is created and registered when the class initializes.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class TaskEventMessage extends GeneratedMessageLite {

    private static volatile MessageParser PARSER;
    public static final int TASK_SOURCE_FIELD_NUMBER = 2;
    public static final int TRANSIENT_EVENT_ID_FIELD_NUMBER = 1;
    private static final TaskEventMessage DEFAULT_INSTANCE;

    static {
        TaskEventMessage message = new TaskEventMessage();
        DEFAULT_INSTANCE = message;
        GeneratedMessageLite.registerDefaultInstance(TaskEventMessage.class, message);
    }

    private int taskSource_;
    private String transientEventId_ = "";

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new TaskEventMessage();
            case NEW_BUILDER:
                return new TaskEventMessageBuilder();
            case BUILD_MESSAGE_INFO: {
                // Field names are listed in the order the schema info expects them.
                Object objects[] = {
                        "transientEventId_",
                        "taskSource_"
                };
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:

                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking: the volatile read skips the lock once the parser is set,
                // and the recheck inside the lock makes sure only one parser is created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (TaskEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized (1); the matching set operation does
                // nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Any operation code not listed above is rejected.
                throw new UnsupportedOperationException();
        }
    }

    public static TaskEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
