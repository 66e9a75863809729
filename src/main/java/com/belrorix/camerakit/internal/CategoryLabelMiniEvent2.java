/*
 * Protobuf-lite message that holds a single nested categoryLabelMiniEvent_ field (field 1). The
 * runtime drives it through dynamicMethod, whose case numbers come from MessageMethodSwitchMap8. A
 * static initializer creates and registers the default instance that the schema, the parser and
 * getDefaultInstance() share.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CategoryLabelMiniEvent2 extends GeneratedMessageLite {
    private static final CategoryLabelMiniEvent2 DEFAULT_INSTANCE;
    public static final int CATEGORY_LABEL_MINI_EVENT_FIELD_NUMBER = 1;
    private CategoryLabelMiniEvent categoryLabelMiniEvent_;
    private static volatile MessageParser PARSER;

    public final Object dynamicMethod(MethodType methodToInvoke) {
        // Cases follow the switch table: 1 is a new instance, 2 a builder, 3 the schema, 4 the
        // default instance, 5 the parser, and 6 and 7 the memoized initialization flag; unmapped
        // types land in default.
        switch (MessageMethodSwitchMap8.$SwitchMap$com$snap$camerakit$internal$MethodType[methodToInvoke.ordinal()]) {
            case 1:
                return new CategoryLabelMiniEvent2();
            case 2:
                return new CategoryLabelMiniEventBuilder();
            case 3:
                // These strings must match the declared field names, because the schema info finds
                // the fields by them.
                Object[] fields = new Object[]{"categoryLabelMiniEvent_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", fields);
            case 4:
                return DEFAULT_INSTANCE;
            case 5:
                // Double-checked locking: PARSER is volatile, so a thread that sees it non-null
                // sees a fully built parser, and the lock lets only one parser be created.
                MessageParser parser = PARSER;
                if (parser == null) {
                    Class lock = CategoryLabelMiniEvent2.class;
                    synchronized (lock) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case 6:
                // Reports the message as already initialized (1).
                return (byte) 1;
            case 7:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static CategoryLabelMiniEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        CategoryLabelMiniEvent2 instance = new CategoryLabelMiniEvent2();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(CategoryLabelMiniEvent2.class, instance);
    }
}
