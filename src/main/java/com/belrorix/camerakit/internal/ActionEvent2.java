/*
 * Immutable generated-message class with four fields: session id, page name, a double timestamp
 * and an action type. A shared default instance is built and registered when the class loads. The
 * runtime then drives the class through dynamicMethod, which hands out fresh instances, builders,
 * the field-layout info and a lazily created parser. Every field starts empty or zero, so a field
 * that is never set reads as that value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ActionEvent2 extends GeneratedMessageLite {
    /**
     * Wire field numbers; session id is field 1 even though page name is declared first.
     */
    public static final int PAGE_NAME_FIELD_NUMBER = 2;
    public static final int SESSION_ID_FIELD_NUMBER = 1;
    public static final int ACTION_TS_FIELD_NUMBER = 3;
    public static final int ACTION_TYPE_FIELD_NUMBER = 4;
    private static final ActionEvent2 DEFAULT_INSTANCE;
    private static volatile MessageParser PARSER;
    private String sessionId_;
    private String pageName_;
    private double actionTs_;
    private String actionType_;

    public ActionEvent2() {
        this.sessionId_ = "";
        this.pageName_ = "";
        this.actionTs_ = 0.0D;
        this.actionType_ = "";
    }

    static {
        DEFAULT_INSTANCE = new ActionEvent2();
        GeneratedMessageLite.registerDefaultInstance(ActionEvent2.class, DEFAULT_INSTANCE);
    }

    public static ActionEvent2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ActionEvent2();
            case NEW_BUILDER:
                return new ActionEventBuilder();
            case BUILD_MESSAGE_INFO: {
                // The order of these names is part of the layout handed to RawMessageInfo, so
                // renaming or reordering the backing fields means updating this list too.
                Object[] objects = new Object[4];
                objects[0] = "sessionId_";
                objects[1] = "pageName_";
                objects[2] = "actionTs_";
                objects[3] = "actionType_";
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked locking: the volatile PARSER is read once outside the lock and
                // again inside it, so concurrent first calls create a single parser.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (ActionEvent2.class) {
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
                // Returns 1 unconditionally, so the message always counts as initialized; the
                // matching set request below does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

}
