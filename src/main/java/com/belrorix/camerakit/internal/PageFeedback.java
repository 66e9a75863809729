/*
 * Lite protocol message with two fields: a string page id numbered 1 and a boolean helpful flag
 * numbered 2. Its behavior is routed through dynamicMethod, which supplies new instances, a
 * builder, schema info, the shared default instance and a parser. The default instance is
 * registered with the base class in a static block.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class PageFeedback extends GeneratedMessageLite {
    private static final PageFeedback DEFAULT_INSTANCE = new PageFeedback();
    public static final int IS_HELPFUL_FIELD_NUMBER = 2;
    public static final int PAGE_ID_FIELD_NUMBER = 1;
    private static volatile MessageParser PARSER = null;
    private boolean isHelpful_;
    private String pageId_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(PageFeedback.class, DEFAULT_INSTANCE);
    }

    public static PageFeedback getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new PageFeedback();
            case NEW_BUILDER:
                return new PageFeedbackBuilder();
            case BUILD_MESSAGE_INFO:
                // Field names are listed in field-number order, pageId_ for 1 and then isHelpful_
                // for 2.
                Object[] fieldNames = {"pageId_", "isHelpful_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fieldNames);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // The volatile PARSER is read once without a lock and again inside it, so if
                // several threads ask at once only one MessageHolder is stored.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (PageFeedback.class) {
                        parser = PARSER;
                        if (parser == null) {
                            MessageHolder newParser = new MessageHolder(DEFAULT_INSTANCE);
                            parser = newParser;
                            PARSER = newParser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Returns 1 without checking any field, and the set request below stores nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
