/*
 * Protocol Buffers lite message for one lens download event. It holds an event base, a lens id
 * string, an automatic-download flag, a double time value and a long size value. Static setters
 * write the private fields directly, and dynamicMethod answers the runtime's requests for new
 * instances, builders, field metadata, the default instance and the parser. The shared default
 * instance is registered when the class loads, and unset fields read as defaults.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensDownloadedEvent extends GeneratedMessageLite<LensDownloadedEvent, LensDownloadedEventBuilder> {
    /**
     * Wire field numbers: event base 1, lens id 2, automatic flag 3, time 4, size 5.
     */
    public static final int AUTOMATIC_DOWNLOAD_FIELD_NUMBER = 3;
    public static final int CAMERA_KIT_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int DOWNLOAD_TIME_SEC_FIELD_NUMBER = 4;
    public static final int LENS_ID_FIELD_NUMBER = 2;
    /**
     * Created lazily by GET_PARSER; it is volatile so the double-checked lock publishes a fully
     * built parser to other threads.
     */
    private static volatile MessageParser PARSER;
    public static final int SIZE_BYTE_FIELD_NUMBER = 5;
    private static final LensDownloadedEvent DEFAULT_INSTANCE = new LensDownloadedEvent();
    private boolean automaticDownload_;
    private CameraKitEventBase cameraKitEventBase_;
    private double downloadTimeSec_;
    private long sizeByte_;
    /**
     * Starts as the empty string, so getLensId never returns null; setLensId rejects null through
     * getClass.
     */
    private String lensId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(LensDownloadedEvent.class, DEFAULT_INSTANCE);
    }

    public static void setCameraKitEventBase(LensDownloadedEvent lensDownloadedEvent, CameraKitEventBase cameraKitEventBase) {
        // Null check on the target message only; the event base may be null, which the getter maps
        // to the default instance.
        lensDownloadedEvent.getClass();
        lensDownloadedEvent.cameraKitEventBase_ = cameraKitEventBase;
    }

    public static void setSizeByte(LensDownloadedEvent lensDownloadedEvent, long value) {
        lensDownloadedEvent.sizeByte_ = value;
    }

    public static void setLensId(LensDownloadedEvent lensDownloadedEvent, String str) {
        lensDownloadedEvent.getClass();
        str.getClass();
        lensDownloadedEvent.lensId_ = str;
    }

    public static void setAutomaticDownload(LensDownloadedEvent lensDownloadedEvent, boolean value) {
        lensDownloadedEvent.automaticDownload_ = value;
    }

    public static void setDownloadTimeSec(LensDownloadedEvent lensDownloadedEvent, double d) {
        lensDownloadedEvent.downloadTimeSec_ = d;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new LensDownloadedEvent();
            case NEW_BUILDER:
                return new LensDownloadedEventBuilder();
            case BUILD_MESSAGE_INFO:
                {
                    // Field names are listed in field-number order, 1 through 5.
                    Object[] fieldNames = {"cameraKitEventBase_", "lensId_", "automaticDownload_", "downloadTimeSec_", "sizeByte_"};
                    return new RawMessageInfo(DEFAULT_INSTANCE, "", fieldNames);
                }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                {
                    MessageParser parser = PARSER;
                    // Double-checked locking: the unsynchronized read avoids locking once the
                    // parser exists, and the second read inside the lock stops two threads from
                    // both creating one.
                    if (parser == null) {
                        synchronized (LensDownloadedEvent.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
            case GET_MEMOIZED_IS_INITIALIZED:
                // Every check reports the message as initialized, and the SET case stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static LensDownloadedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensDownloadedEvent defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static LensDownloadedEventBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public final boolean getAutomaticDownload() {
        return this.automaticDownload_;
    }

    public final CameraKitEventBase getCameraKitEventBase() {
        CameraKitEventBase cameraKitEventBase = this.cameraKitEventBase_;
        // An unset event base reads as CameraKitEventBase's default instance instead of null.
        return cameraKitEventBase == null ? CameraKitEventBase.getDefaultInstance() : cameraKitEventBase;
    }

    public final double getDownloadTimeSec() {
        return this.downloadTimeSec_;
    }

    public final String getLensId() {
        return this.lensId_;
    }

    public final long getSizeByte() {
        return this.sizeByte_;
    }
}
