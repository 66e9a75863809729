/*
 * Message type for video upload measurements, with thirteen fields covering session, browser,
 * timing, size, bitrate, dimensions, encoding, container, codec and content object. One default
 * instance is registered when the class loads. dynamicMethod serves new instances and builders,
 * the field schema, that default, a lazily built shared parser and a constant initialized flag.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class VideoUploadMetrics extends GeneratedMessageLite {
    public static final int BITRATE_FIELD_NUMBER = 6;
    public static final int BROWSER_NAME_FIELD_NUMBER = 2;
    public static final int CODEC_FIELD_NUMBER = 12;
    public static final int CONTAINER_FORMAT_FIELD_NUMBER = 11;
    public static final int CONTENT_OBJECT_ID_FIELD_NUMBER = 13;
    public static final int DURATION_MS_FIELD_NUMBER = 7;
    public static final int ENCODING_LIBRARY_FIELD_NUMBER = 10;
    public static final int FILE_SIZE_BYTES_FIELD_NUMBER = 5;
    public static final int HEIGHT_PX_FIELD_NUMBER = 9;
    private static volatile MessageParser PARSER = null;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int UPLOAD_DURATION_MS_FIELD_NUMBER = 4;
    public static final int UPLOAD_START_TS_FIELD_NUMBER = 3;
    public static final int WIDTH_PX_FIELD_NUMBER = 8;
    
    private static final VideoUploadMetrics DEFAULT_INSTANCE;
    static {
        VideoUploadMetrics videoUploadMetrics = new VideoUploadMetrics();
        DEFAULT_INSTANCE = videoUploadMetrics;
        GeneratedMessageLite.registerDefaultInstance(VideoUploadMetrics.class, videoUploadMetrics);
    }
    
    /**
     * The numeric fields start at zero, and uploadStartTs_ is the only double among them.
     */
    private long bitrate_;
    private String browserName_;
    private String codec_;
    private String containerFormat_;
    private String contentObjectId_;
    private long durationMs_;
    private String encodingLibrary_;
    private long fileSizeBytes_;
    private long heightPx_;
    private String sessionId_;
    private long uploadDurationMs_;
    private double uploadStartTs_;
    private long widthPx_;

    public VideoUploadMetrics() {
        // All six string fields share one empty string, so a newly constructed instance holds no
        // null strings.
        String str = "";
        this.sessionId_ = str;
        this.browserName_ = str;
        this.encodingLibrary_ = str;
        this.containerFormat_ = str;
        this.codec_ = str;
        this.contentObjectId_ = str;
    }

    public static VideoUploadMetrics getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new VideoUploadMetrics();
            case NEW_BUILDER:
                return new VideoUploadMetricsBuilder();
            case BUILD_MESSAGE_INFO:
                // Names are listed by field number, from 1 for sessionId_ through 13 for
                // contentObjectId_, not in declaration order.
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"sessionId_", "browserName_", "uploadStartTs_", "uploadDurationMs_", "fileSizeBytes_", "bitrate_", "durationMs_", "widthPx_", "heightPx_", "encodingLibrary_", "containerFormat_", "codec_", "contentObjectId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser parser;
                MessageParser parser2 = PARSER;
                // Double-checked locking on the volatile PARSER: a lock-free read first, then a
                // second read under the class lock, so concurrent first calls still store a single
                // DefaultInstanceParser.
                if (parser2 == null) {
                    synchronized (VideoUploadMetrics.class) {
                        parser2 = PARSER;
                        if (parser2 == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                            parser2 = parser;
                        }
                    }
                }
                return parser2;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always 1, so every instance reports itself initialized, and the setter case
                // below keeps nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                // Reached by any MethodToInvoke constant that has no case above.
                throw new UnsupportedOperationException();
        }
    }
}
