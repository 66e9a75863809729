/*
 * Protocol-buffer lite message with a repeated list of ConfigEntry results, an etag, a
 * BenchmarkConfig, a full-results flag, a checksum and a country-code string, numbered as fields 1
 * to 6. The static block registers the default instance when the class loads. dynamicMethod uses
 * it to give the runtime new instances, builders, schema info and one lazily built parser.
 * getConfigResults exposes the list.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConfigResultsResponse extends GeneratedMessageLite {

    public static final int AB_RESULT_CHECKSUM_FIELD_NUMBER = 5;
    public static final int BENCHMARK_REQUEST_FIELD_NUMBER = 3;
    public static final int CONFIG_RESULTS_ETAG_FIELD_NUMBER = 2;
    public static final int CONFIG_RESULTS_FIELD_NUMBER = 1;

    private static final ConfigResultsResponse DEFAULT_INSTANCE;
    public static final int FULL_RESULTS_FIELD_NUMBER = 4;
    public static final int ISO3166_ALPHA2_COUNTRY_CODE_FROM_REQUEST_IP_FIELD_NUMBER = 6;
    /**
     * Volatile so that the double-checked creation under GET_PARSER publishes the parser safely
     * across threads.
     */
    private static volatile Parser PARSER;
    private int abResultChecksum_;
    private BenchmarkConfig benchmarkRequest_;
    private boolean fullResults_;
    /**
     * Starts as the shared empty list, so a new or default message gives an empty list rather than
     * null.
     */
    private Internal.ProtobufList configResults_ = GeneratedMessageLite.emptyProtobufList();
    private String configResultsEtag_ = "";
    private String iso3166Alpha2CountryCodeFromRequestIp_ = "";

    static {
        ConfigResultsResponse configResultsResponse = new ConfigResultsResponse();
        DEFAULT_INSTANCE = configResultsResponse;
        GeneratedMessageLite.registerDefaultInstance(ConfigResultsResponse.class, configResultsResponse);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodType) {
        switch (methodType) {
            case NEW_MUTABLE_INSTANCE:
                return new ConfigResultsResponse();
            case NEW_BUILDER:
                return new ConfigResultsBuilder();
            case BUILD_MESSAGE_INFO:
                // Names follow field numbers 1 to 6, and ConfigEntry.class comes right after
                // configResults_ to give the element type of that repeated field.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"configResults_", ConfigEntry.class, "configResultsEtag_", "benchmarkRequest_", "fullResults_", "abResultChecksum_", "iso3166Alpha2CountryCodeFromRequestIp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser messageParser = PARSER;
                if (messageParser == null) {
                    synchronized (ConfigResultsResponse.class) {
                        messageParser = PARSER;
                        // The check is repeated under the lock so that only the first thread to
                        // get there creates the parser and the others reuse it.
                        if (messageParser == null) {
                            messageParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = messageParser;
                        }
                    }
                }
                return messageParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always answers "initialized", since there are no required fields to verify, and
                // the matching SET case keeps no state.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    public static ConfigResultsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final Internal.ProtobufList getConfigResults() {
        // Returns the stored list field itself rather than a new copy.
        return this.configResults_;
    }
}
