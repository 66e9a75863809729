/*
 * Message type with six fields numbered 1 to 6, built around one shared default instance. The
 * default instance is created and registered in tw's shared map when the class loads. a(...)
 * answers every request from tw by the ordinal of a tw.g value: field metadata, new instances,
 * builders, the default instance and a parser that is created once.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class BenchmarkResults
        extends tw<BenchmarkResults, BenchmarkResults.Builder>
        implements ExtensionMarker {
    /**
     * Shared empty instance that the parser, the Builder and ordinal 5 all hand out.
     */
    public static final BenchmarkResults DEFAULT_INSTANCE;
    /**
     * Created on first request for ordinal 6; volatile so the double-checked read below sees a
     * fully built parser.
     */
    public static volatile ey<BenchmarkResults> PARSER;

    static {
        BenchmarkResults defaultInstance = new BenchmarkResults();
        DEFAULT_INSTANCE = defaultInstance;
        // Registering by class lets tw look up the default instance without touching this class's
        // fields.
        tw.defaultInstanceMap.put(BenchmarkResults.class, defaultInstance);
    }

    public static final int AB_RESULT_CHECKSUM_FIELD_NUMBER = 5;
    public int abResultChecksum_;
    public static final int BENCHMARK_REQUEST_FIELD_NUMBER = 3;
    public BenchmarkNamesProto benchmarkRequest_;
    public static final int CONFIG_RESULTS_ETAG_FIELD_NUMBER = 2;
    public String configResultsEtag_ = "";
    public static final int CONFIG_RESULTS_FIELD_NUMBER = 1;
    /**
     * The repeated field starts from the shared iy.b value, cast through the raw xw.e type to fit
     * ConfigResult elements.
     */
    public xw.e<ConfigResult> configResults_ =
            (xw.e<ConfigResult>) (xw.e) iy.b;
    public static final int FULL_RESULTS_FIELD_NUMBER = 4;
    public boolean fullResults_;
    public static final int ISO3166_ALPHA2_COUNTRY_CODE_FROM_REQUEST_IP_FIELD_NUMBER = 6;
    public String iso3166Alpha2CountryCodeFromRequestIp_ = "";

    @Override
    public final Object a(tw.g methodToInvoke) {
        Object obj;
        // Ordinal 0 yields the byte 1, 1 yields null, 2 yields field metadata, 3 a fresh message,
        // 4 a fresh Builder, 5 the default and 6 the parser. Any other ordinal throws
        // UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            case 0:
                obj = (byte) 1;
                break;
            case 1:
                obj = null;
                break;
            case 2:
                // Names follow field numbers 1 through 6, and ConfigResult.class directly follows
                // the repeated field to give its element type; reordering breaks that pairing.
                Object[] objects = new Object[]{
                        "configResults_", ConfigResult.class,
                        "configResultsEtag_",
                        "benchmarkRequest_",
                        "fullResults_",
                        "abResultChecksum_",
                        "iso3166Alpha2CountryCodeFromRequestIp_"};

                obj = new jy(DEFAULT_INSTANCE, "", objects);
                break;
            case 3:
                obj = new BenchmarkResults();
                break;
            case 4:
                obj = new BenchmarkResults.Builder();
                break;
            case 5:
                obj = DEFAULT_INSTANCE;
                break;
            case 6:
                // Double-checked locking: the volatile field is re-read under the class lock, so
                // concurrent first callers still create only one parser.
                ey parser = PARSER;
                if (parser == null) {
                    synchronized (BenchmarkResults.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            default:
                throw new UnsupportedOperationException();
        }

        return obj;
    }

    /**
     * Each Builder starts from the shared default instance.
     */
    public static final class Builder
            extends tw.a<BenchmarkResults, BenchmarkResults.Builder>
            implements ExtensionMarker {
        public Builder() {
            super(BenchmarkResults.DEFAULT_INSTANCE);
        }
    }
}
