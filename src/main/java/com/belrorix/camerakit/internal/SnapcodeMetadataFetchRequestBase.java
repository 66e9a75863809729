package com.belrorix.camerakit.internal;

import unnamed.*;

/** The common part of the snapcode metadata fetch requests, a lite message; held by {@link SnapcodeMetadataFetchRequest}. */
public final class SnapcodeMetadataFetchRequestBase extends GeneratedMessageLite {
    private static final SnapcodeMetadataFetchRequestBase DEFAULT_INSTANCE = new SnapcodeMetadataFetchRequestBase();
    private static volatile MessageParser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(SnapcodeMetadataFetchRequestBase.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SnapcodeMetadataFetchRequestBase();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                return new RawMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (SnapcodeMetadataFetchRequestBase.class) {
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
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    /** Builds {@link SnapcodeMetadataFetchRequestBase}. */
    public static final class Builder extends AbstractMessageParser {
        public Builder() {
            super(DEFAULT_INSTANCE);
        }
    }
}
