/*
 * Message describing one content provider event: a base app event, an event type, the calling and
 * target packages, a permission, a sticker format, a meta group id, a search context and a content
 * locale. Like the other message types here, it registers its default instance in a static block.
 * dynamicMethod answers the base-class requests and creates the parser lazily under a class lock.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ContentProviderEventMessage extends GeneratedMessageLite
{
    /**
     * Field numbers run from 1 to 9 with no gaps, and the layout array in dynamicMethod lists the
     * fields in this numeric order.
     */
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    public static final int CONTENT_LOCALE_FIELD_NUMBER = 9;
    public static final int CONTENT_PROVIDER_CALLING_PACKAGE_FIELD_NUMBER = 3;
    public static final int CONTENT_PROVIDER_EVENT_TYPE_FIELD_NUMBER = 2;
    public static final int CONTENT_PROVIDER_META_GROUP_ID_FIELD_NUMBER = 7;
    public static final int CONTENT_PROVIDER_PERMISSION_FIELD_NUMBER = 5;
    public static final int CONTENT_PROVIDER_SEARCH_CONTEXT_FIELD_NUMBER = 8;
    public static final int CONTENT_PROVIDER_TARGET_PACKAGE_FIELD_NUMBER = 4;
    public static final int STICKER_FORMAT_FIELD_NUMBER = 6;

    /**
     * All five string fields start non-null, and the three int fields keep Java's default of 0.
     */
    public ContentProviderEventMessage() {
        this.contentProviderCallingPackage_ = "";
        this.contentProviderTargetPackage_ = "";
        this.contentProviderMetaGroupId_ = "";
        this.contentProviderSearchContext_ = "";
        this.contentLocale_ = "";
    }

    private BitmojiAnalyticsEvent bitmojiAppEventBase_;
    private int contentProviderEventType_;
    private String contentProviderCallingPackage_;
    private String contentProviderTargetPackage_;
    private int contentProviderPermission_;
    private String contentProviderMetaGroupId_;
    private int stickerFormat_;
    private String contentProviderSearchContext_;
    private String contentLocale_;
    private static final ContentProviderEventMessage DEFAULT_INSTANCE = new ContentProviderEventMessage();

    static {
        GeneratedMessageLite.registerDefaultInstance(ContentProviderEventMessage.class, DEFAULT_INSTANCE);
    }

    public static ContentProviderEventMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile MessageParser PARSER;

    public final Object dynamicMethod(MethodType method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ContentProviderEventMessage();
            case NEW_BUILDER:
                // The builder returned for this message is DefaultConfigMessage.
                return new DefaultConfigMessage();
            case BUILD_MESSAGE_INFO:
                // Listed by field number, which is why stickerFormat_ (6) comes before
                // contentProviderMetaGroupId_ (7) although it is declared after it.
                Object[] objects = new Object[]{"bitmojiAppEventBase_", "contentProviderEventType_", "contentProviderCallingPackage_", "contentProviderTargetPackage_", "contentProviderPermission_", "stickerFormat_", "contentProviderMetaGroupId_", "contentProviderSearchContext_", "contentLocale_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                MessageParser ps = PARSER;
                if (ps == null) {
                    // Double-checked creation: the class lock plus the second null check yield one
                    // shared parser even when threads race.
                    synchronized (ContentProviderEventMessage.class) {
                        ps = PARSER;
                        if (ps == null) {
                            ps = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = ps;
                        }
                    }
                }
                return ps;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Memoized initialization is reported as 1 without inspecting any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
