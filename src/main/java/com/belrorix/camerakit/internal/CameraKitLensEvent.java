/*
 * Defines a protobuf-lite message with two fields: a nested event base (field 1) and a lens id
 * string (field 2). The runtime works the message through dynamicMethod. That method returns the
 * shared default instance, fresh mutable instances, builders, and a parser that is created on
 * first use. The static setters write the backing fields directly. The static block registers the
 * default instance when the class is loaded, so the runtime can find it before any message is
 * built.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CameraKitLensEvent extends GeneratedMessageLite {
    /**
     * One shared empty message. getDefaultInstance, defaultInstance, the parser and newBuilder all
     * start from it.
     */
    private static final CameraKitLensEvent DEFAULT_INSTANCE = new CameraKitLensEvent();
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    /**
     * Volatile, so the double-checked creation in GET_PARSER publishes a fully built parser to
     * other threads.
     */
    private static volatile MessageParser PARSER;
    private CameraKitEventBase cameraKitEventBase_;
    private String lensId_ = "";

    @Override
    public final Object dynamicMethod(MessageMethod message) {
        switch (message) {
            case BUILD_MESSAGE_INFO:
                // Backing field names are listed in field-number order, for the runtime's
                // reflective schema.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"cameraKitEventBase_", "lensId_"});
            case NEW_MUTABLE_INSTANCE:
                return new CameraKitLensEvent();
            case NEW_BUILDER:
                return new CameraKitLensEventBuilder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (CameraKitLensEvent.class) {
                        // Re-read inside the lock, so two threads racing past the first null check
                        // cannot each install their own parser.
                        messageParser = PARSER;
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every instance reports itself as initialized, so the set request below has
                // nothing to store and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase cameraKitEventBase = this.cameraKitEventBase_;
        // An unset nested message reads as the default instance, never null, so callers can chain
        // getters without checks.
        return cameraKitEventBase == null ? CameraKitEventBase.getDefaultInstance() : cameraKitEventBase;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public static CameraKitLensEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static CameraKitLensEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setCameraKitEventBase(CameraKitLensEvent event, CameraKitEventBase cameraKitEventBase) {
        // getClass() throws NullPointerException for a null event. The base value itself may be
        // null, which the getter above turns into the default.
        event.getClass();
        event.cameraKitEventBase_ = cameraKitEventBase;
    }

    public static void setLensId(CameraKitLensEvent event, String lensId) {
        event.getClass();
        // Unlike the base field, a null lens id is rejected here, so lensId_ is never null.
        lensId.getClass();
        event.lensId_ = lensId;
    }

    static {
        // Runs once at class load, so lookups of the default instance by class succeed before any
        // instance is built.
        GeneratedMessageLite.registerDefaultInstance(CameraKitLensEvent.class, DEFAULT_INSTANCE);
    }

    public static CameraKitLensEventBuilder newBuilder() {
        // The builder starts from the empty default message; the cast matches what NEW_BUILDER
        // returns.
        return (CameraKitLensEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
