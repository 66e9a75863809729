package com.belrorix.camerakit.internal;

/** A lite message without fields, held as a field of other messages. */
public final class r30 extends m04 {
    private static final r30 DEFAULT_INSTANCE;
    private static volatile hl6 PARSER;

    static {
        r30 instance = new r30();
        DEFAULT_INSTANCE = instance;
        m04.a(r30.class, instance);
    }

    public static r30 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(l04 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new r30();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new rw6(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (r30.class) {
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

    /** Builds {@link r30}. */
    public static final class Builder extends AbstractMessageParser {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
