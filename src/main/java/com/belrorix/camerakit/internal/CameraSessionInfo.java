/*
 * Message type with fifteen fields (eleven strings, two doubles, an int and a boolean) whose
 * runtime behavior is served entirely through dynamicMethod. That method hands out fresh
 * instances, a DefaultSessionProvider as builder, the field layout, the shared default instance
 * and a lazily created parser. The static block registers DEFAULT_INSTANCE with
 * GeneratedMessageLite when the class loads. Both getDefaultInstance and GET_DEFAULT_INSTANCE
 * return that same object.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CameraSessionInfo extends GeneratedMessageLite {
    /**
     * Field numbers 1 to 15 each appear once; BUILD_MESSAGE_INFO lists the field names in this
     * same numeric order.
     */
    public static final int APP_SESSION_ID_FIELD_NUMBER = 1;
    public static final int APP_TYPE_FIELD_NUMBER = 8;
    public static final int CLIENT_TS_FIELD_NUMBER = 4;
    public static final int CPU_NAME_FIELD_NUMBER = 14;
    public static final int GPU_DRIVER_VERSION_FIELD_NUMBER = 12;
    public static final int GPU_FAMILY_FIELD_NUMBER = 10;
    public static final int GPU_OPENGL_VERSION_FIELD_NUMBER = 13;
    public static final int GPU_VENDOR_FIELD_NUMBER = 11;
    public static final int INSTALLATION_ID_FIELD_NUMBER = 3;
    public static final int LENS_ID_FIELD_NUMBER = 5;
    /**
     * Built lazily in GET_PARSER under double-checked locking; volatile makes a parser published
     * by one thread visible to the others.
     */
    private static volatile MessageParser PARSER = null;
    public static final int STREAM_CONSUMER_NAME_FIELD_NUMBER = 7;
    public static final int STREAM_SESSION_ID_FIELD_NUMBER = 2;
    public static final int USE_TIME_FIELD_NUMBER = 9;
    public static final int WEBCAM_NAME_FIELD_NUMBER = 15;
    public static final int WITH_STREAM_CONSUMED_FIELD_NUMBER = 6;
    private static final CameraSessionInfo DEFAULT_INSTANCE = new CameraSessionInfo();
    private int appType_;
    private double clientTs_;
    private double useTime_;
    private boolean withStreamConsumed_;
    /**
     * String fields start as empty strings and the numeric and boolean fields at zero and false,
     * so DEFAULT_INSTANCE carries these values.
     */
    private String appSessionId_ = "";
    private String streamSessionId_ = "";
    private String installationId_ = "";
    private String lensId_ = "";
    private String streamConsumerName_ = "";
    private String gpuFamily_ = "";
    private String gpuVendor_ = "";
    private String gpuDriverVersion_ = "";
    private String gpuOpenglVersion_ = "";
    private String cpuName_ = "";
    private String webcamName_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(CameraSessionInfo.class, DEFAULT_INSTANCE);
    }

    public static CameraSessionInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Each handled MethodType returns its own result, and any other constant falls through to
     * UnsupportedOperationException.
     */
    public final Object dynamicMethod(MethodType dynamicMethod) {
        switch (dynamicMethod) {
            case NEW_MUTABLE_INSTANCE:
                return new CameraSessionInfo();
            case NEW_BUILDER:
                return new DefaultSessionProvider();
            case BUILD_MESSAGE_INFO:
                // Names must stay in field-number order: appSessionId_ is 1, clientTs_ is 4 and
                // webcamName_ is 15. Moving one name would pair it with another field's number.
                Object[] fieldNames = {"appSessionId_", "streamSessionId_", "installationId_", "clientTs_", "lensId_", "withStreamConsumed_", "streamConsumerName_", "appType_", "useTime_", "gpuFamily_", "gpuVendor_", "gpuDriverVersion_", "gpuOpenglVersion_", "cpuName_", "webcamName_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser = PARSER;
                // The second null check inside the lock stops two threads that both saw null from
                // each creating and storing a parser.
                if (parser == null) {
                    synchronized (CameraSessionInfo.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so the message counts as initialized; the SET case stores
                // nothing and returns null.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                break;
        }
        throw new UnsupportedOperationException();
    }
}
