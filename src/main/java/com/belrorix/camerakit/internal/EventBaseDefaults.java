package com.belrorix.camerakit.internal;

/** A lite message without fields; LensMessageFactory builds it. */
public final class EventBaseDefaults extends m04 {
    private static final EventBaseDefaults DEFAULT_INSTANCE;
    private static volatile hl6 PARSER;

    static {
        EventBaseDefaults instance = new EventBaseDefaults();
        DEFAULT_INSTANCE = instance;
        m04.a(EventBaseDefaults.class, instance);
    }

    public static EventBaseDefaults h() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(l04 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventBaseDefaults();
            case NEW_BUILDER:
                return new LensMessageFactory();
            case BUILD_MESSAGE_INFO:
                return new rw6(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (EventBaseDefaults.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new k04(DEFAULT_INSTANCE);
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
}
