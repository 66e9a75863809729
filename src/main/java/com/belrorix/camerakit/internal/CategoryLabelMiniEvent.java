/*
 * Lite protocol-buffer message holding a single CategoryLabel at field number 1. dynamicMethod is
 * the runtime's one entry point: it builds fresh instances and builders, supplies the layout
 * description, returns the shared default instance and creates the parser on first demand.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CategoryLabelMiniEvent extends GeneratedMessageLite {
    public static CategoryLabelMiniEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    public static final int CATEGORY_LABEL_MINI_EVENT_FIELD_NUMBER = 1;
    private CategoryLabel categoryLabelMiniEvent_;
    private static final CategoryLabelMiniEvent DEFAULT_INSTANCE = new CategoryLabelMiniEvent();
    static {
        GeneratedMessageLite.registerDefaultInstance(CategoryLabelMiniEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new CategoryLabelMiniEvent();
            case NEW_BUILDER:
                return new CategoryLabelMiniEventBuilder();
            case BUILD_MESSAGE_INFO:
                // The string must equal the declared field name, since the layout is resolved from
                // it, so a rename has to change both places.
                Object[] objects = new Object[]{"categoryLabelMiniEvent_"};
                String info = "";
                return new RawMessageInfo(DEFAULT_INSTANCE, info, objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked creation: the volatile PARSER is re-read inside the class lock,
                // so two threads racing on the first call still share one parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (CategoryLabelMiniEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports initialized, because the value 1 is returned unconditionally, so
                // setting the memo is a no-op.
                return (byte)1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public CategoryLabelMiniEvent() {

    }

    private static volatile MessageParser PARSER;
}
