/*
 * Protobuf-lite message with two string fields, user agent (1) and locale (2), driven by the
 * message runtime through dynamicMethod. Fields are set through static setters that take the
 * message as an argument. newBuilder asks the shared default instance for a builder.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class DeviceInfoMessage extends GeneratedMessageLite {
    public static final int LOCALE_FIELD_NUMBER = 2;
    private static volatile MessageParser PARSER;
    public static final int USER_AGENT_FIELD_NUMBER = 1;
    private static final DeviceInfoMessage DEFAULT_INSTANCE = new DeviceInfoMessage();
    /**
     * Both fields start as "", so a fresh message has no null strings.
     */
    private String userAgent_ = "";
    private String locale_ = "";

    static {
        // Registers the default instance under this class; it is already constructed because
        // static initializers run in textual order.
        GeneratedMessageLite.registerDefaultInstance(DeviceInfoMessage.class, DEFAULT_INSTANCE);
    }

    public static void setUserAgent(DeviceInfoMessage message, String userAgent) {
        // The getClass calls act as null checks: a null message or a null value throws
        // NullPointerException before the field is assigned, so the field never becomes null.
        message.getClass();
        userAgent.getClass();
        message.userAgent_ = userAgent;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new DeviceInfoMessage();
            case NEW_BUILDER:
                return new TagBuilder();
            case BUILD_MESSAGE_INFO:
                // The order userAgent_, then locale_, follows field numbers 1 and 2.
                Object[] objArr = new Object[]{"userAgent_", "locale_"};
                return new SchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile field means one parser is created, and
                // later calls skip the lock.
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (DeviceInfoMessage.class) {
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so every instance counts as initialized; storing the memo is a
                // no-op.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static void setLocale(DeviceInfoMessage message, String locale) {
        message.getClass();
        // As in setUserAgent, a null message or locale throws before assignment.
        locale.getClass();
        message.locale_ = locale;
    }

    public static DeviceInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TagBuilder newBuilder() {
        // The cast relies on NEW_BUILDER above returning a TagBuilder.
        return (TagBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
