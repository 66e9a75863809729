/*
 * Defines a lite protobuf message that holds a repeated list of benchmark name values, stored as
 * ints, and an expiration time span. The runtime drives it through dynamicMethod, which supplies
 * new instances, a builder, schema info, the shared default instance and a lazily created parser.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class BenchmarkConfig extends GeneratedMessageLite {
    public static final int BENCHMARK_NAMES_FIELD_NUMBER = 1;
    private static final Converter benchmarkNames_converter_;
    private static final BenchmarkConfig DEFAULT_INSTANCE;
    public static final int EXPIRATION_TIMESTAMP_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    private ProtoUtil.IntList benchmarkNames_;
    private int benchmarkNamesMemoizedSerializedSize;
    private TimeSpan expirationTimestamp_;

    static {
        // Order matters: the default instance is built after the converter, and it must exist
        // before it is registered with the runtime under this class.
        benchmarkNames_converter_ = new BenchmarkNameConverter();
        DEFAULT_INSTANCE = new BenchmarkConfig();
        GeneratedMessageLite.registerDefaultInstance(BenchmarkConfig.class, DEFAULT_INSTANCE);
    }

    public BenchmarkConfig() {
        super();
        // Starts from the shared empty int list, so a fresh message never holds a null list.
        ProtoUtil.IntList emptyNames = GeneratedMessageLite.emptyIntList();
        benchmarkNames_ = emptyNames;
    }

    public static BenchmarkConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new BenchmarkConfig();
            case NEW_BUILDER:
                return new DefaultSettings();
            case BUILD_MESSAGE_INFO:
                // The runtime finds the fields by these name strings, so renaming either field
                // breaks schema building.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"benchmarkNames_", "expirationTimestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER creates at most one parser, even
                // when threads race here.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (BenchmarkConfig.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always returns 1, so the message always counts as initialized, and setting the
                // memo does nothing.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
