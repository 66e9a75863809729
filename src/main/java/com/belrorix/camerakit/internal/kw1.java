package com.belrorix.camerakit.internal;

/** A lite message without fields; jw1 builds it. */
public final class kw1 extends m04 {
    private static final kw1 DEFAULT_INSTANCE;
    private static volatile hl6 PARSER;

    static {
        kw1 instance = new kw1();
        DEFAULT_INSTANCE = instance;
        m04.a(kw1.class, instance);
    }

    public static kw1 h() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(l04 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new kw1();
            case NEW_BUILDER:
                return new jw1();
            case BUILD_MESSAGE_INFO:
                return new rw6(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (kw1.class) {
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
