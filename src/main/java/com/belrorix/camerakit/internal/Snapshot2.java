package com.belrorix.camerakit.internal;

/** A lite message without fields; SnapshotMessage builds it (its message name, Snapshot, is another class). */
public final class Snapshot2 extends m04 {
    private static final Snapshot2 DEFAULT_INSTANCE;
    private static volatile hl6 PARSER;

    static {
        Snapshot2 instance = new Snapshot2();
        DEFAULT_INSTANCE = instance;
        m04.a(Snapshot2.class, instance);
    }

    public static Snapshot2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object a(l04 method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Snapshot2();
            case NEW_BUILDER:
                return new SnapshotMessage();
            case BUILD_MESSAGE_INFO:
                return new rw6(DEFAULT_INSTANCE, "\u0000\u0000", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                hl6 parser = PARSER;
                if (parser == null) {
                    synchronized (Snapshot2.class) {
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
