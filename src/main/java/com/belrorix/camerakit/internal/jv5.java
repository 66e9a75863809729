package com.belrorix.camerakit.internal;

public final class jv5 extends m04 {
    public static final int BITMOJI_APP_EVENT_BASE_FIELD_NUMBER = 1;
    private static final jv5 DEFAULT_INSTANCE;
    private static volatile hl6 PARSER;
    private r30 bitmojiAppEventBase_;

    static {
        jv5 instance = new jv5();
        DEFAULT_INSTANCE = instance;
        m04.a(jv5.class, instance);
    }

    @Override
    public final Object a(l04 method) {
        switch (method) {
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case NEW_MUTABLE_INSTANCE:
                return new jv5();
            case NEW_BUILDER:
                return new iv5();
            case BUILD_MESSAGE_INFO:
                Object[] fields = {"bitmojiAppEventBase_"};
                return new rw6(DEFAULT_INSTANCE, "", fields);
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (jv5.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new k04(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static jv5 h() {
        return DEFAULT_INSTANCE;
    }
}
