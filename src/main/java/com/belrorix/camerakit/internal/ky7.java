package com.belrorix.camerakit.internal;

/** A lite message without fields; jy7 builds it. */
public final class ky7 extends m04 {
    private static final ky7 DEFAULT_INSTANCE;
    private static volatile hl6 PARSER;

    static {
        ky7 instance = new ky7();
        DEFAULT_INSTANCE = instance;
        m04.a(ky7.class, instance);
    }

    public static ky7 h() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(l04 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ky7();
            case NEW_BUILDER:
                return new jy7();
            case BUILD_MESSAGE_INFO:
                return new rw6(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (ky7.class) {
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
