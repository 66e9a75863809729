/*
 * A protocol buffer lite message with two string fields, url as field 1 and checksum as field 2,
 * both empty by default. The runtime works it through dynamicMethod, which creates instances and
 * builders, lists the fields, and hands out the shared default instance and a lazily created
 * parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ResourceLocatorMessage extends GeneratedMessageLite {
    public static final int CHECKSUM_FIELD_NUMBER = 2;
    private static final ResourceLocatorMessage DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    public static final int URL_FIELD_NUMBER = 1;
    private String checksum_;
    private String url_;

    static {
        ResourceLocatorMessage resourceLocatorMessage = new ResourceLocatorMessage();
        DEFAULT_INSTANCE = resourceLocatorMessage;
        // Registering the default instance when the class loads lets the runtime look it up by
        // class.
        GeneratedMessageLite.registerDefaultInstance(ResourceLocatorMessage.class, resourceLocatorMessage);
    }

    public ResourceLocatorMessage() {
        String str = "";
        this.url_ = str;
        this.checksum_ = str;
    }

    public final Object dynamicMethod(MethodType value) {
        switch (value) {
            case NEW_MUTABLE_INSTANCE:
                return new ResourceLocatorMessage();
            case NEW_BUILDER:
                return new ResourceLocatorMessageBuilder();
            case BUILD_MESSAGE_INFO:
                // Lists the backing fields by name for the message schema.
                Object[] fields = new Object[]{"url_", "checksum_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", fields);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates the parser once, even with
                // concurrent callers.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ResourceLocatorMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new MessageHolder(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports 1, so initialization counts as done, and the set request below is
                // ignored.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ResourceLocatorMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
