/*
 * Message type with a single metrics_ field, field number 1. Its base class tw drives it through
 * the dispatch method a, which answers each tw.g request: memoized-initialization state, schema
 * info, new instances, builders, the shared default instance and a parser. The static block builds
 * DEFAULT_INSTANCE and registers it in tw.defaultInstanceMap, and Builder seeds itself from that
 * instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class MetricsMessage2 extends tw<MetricsMessage2, MetricsMessage2.Builder> implements CameraMarker {
    public static final MetricsMessage2 DEFAULT_INSTANCE;
    public static final int METRICS_FIELD_NUMBER = 1;
    /**
     * The field is volatile so a parser published under the lock is seen fully built by threads
     * that read it without locking.
     */
    public static volatile ey<MetricsMessage2> PARSER;
    public MetricsMessage metrics_;

    public static final class Builder extends tw.a<MetricsMessage2, Builder> implements CameraMarker {
        public Builder() {
            super(MetricsMessage2.DEFAULT_INSTANCE);
        }
    }

    static {
        MetricsMessage2 metricsMessage = new MetricsMessage2();
        DEFAULT_INSTANCE = metricsMessage;
        // Registering under the class key lets tw look up this type's default instance.
        tw.defaultInstanceMap.put(MetricsMessage2.class, metricsMessage);
    }

    public MetricsMessage2() {
    }

    public static void setMetrics(MetricsMessage2 message, MetricsMessage value) {
        // getClass() throws NullPointerException on a null value before the field is assigned.
        value.getClass();
        message.metrics_ = value;
    }

    @Override
    public final Object a(tw.g method) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED:
                // Reports 1 for every instance without inspecting any field.
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            case BUILD_MESSAGE_INFO:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"metrics_"});
            case NEW_MUTABLE_INSTANCE:
                return new MetricsMessage2();
            case NEW_BUILDER:
                return new Builder();
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                ey<MetricsMessage2> parser = PARSER;
                if (parser == null) {
                    synchronized (MetricsMessage2.class) {
                        // The re-read under the lock stops two threads that both saw null from
                        // building separate parsers.
                        parser = PARSER;
                        if (parser == null) {
                            parser = new tw.b<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default:
                // Any other tw.g value is rejected.
                throw new UnsupportedOperationException();
        }
    }
}
