package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ContentProviderEventMessage extends GeneratedMessageLite<ContentProviderEventMessage, ContentProviderEventMessage.Builder> implements ContentProviderEventMessageOrBuilder {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public BitmojiAppDeviceInfo bitmojiAppEventBase_;
    public static final int CONTENT_PROVIDER_EVENT_TYPE_FIELD_NUMBER = 2;
    public int contentProviderEventType_;
    public static final int CONTENT_PROVIDER_CALLING_PACKAGE_FIELD_NUMBER = 3;
    public String contentProviderCallingPackage_;
    public static final int CONTENT_PROVIDER_TARGET_PACKAGE_FIELD_NUMBER = 4;
    public String contentProviderTargetPackage_;
    public static final int CONTENT_PROVIDER_PERMISSION_FIELD_NUMBER = 5;
    public int contentProviderPermission_;
    public static final ContentProviderEventMessage DEFAULT_INSTANCE;
    public static volatile Parser<ContentProviderEventMessage> PARSER;

    public ContentProviderEventMessage() {
        this.contentProviderCallingPackage_ = "";
        this.contentProviderTargetPackage_ = "";
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentProviderEventMessage();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[] {"bitmojiAppEventBase_", "contentProviderEventType_", "contentProviderCallingPackage_", "contentProviderTargetPackage_", "contentProviderPermission_"};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<ContentProviderEventMessage> parser = PARSER;
                if (parser == null) {
                    synchronized(ContentProviderEventMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }


    public static final class Builder extends GeneratedMessageLite.Builder<ContentProviderEventMessage, Builder> implements ContentProviderEventMessageOrBuilder {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }

    }

    static {
        ContentProviderEventMessage instance = new ContentProviderEventMessage();
        DEFAULT_INSTANCE = instance;
        defaultInstanceMap.put(ContentProviderEventMessage.class, DEFAULT_INSTANCE);
    }

}
