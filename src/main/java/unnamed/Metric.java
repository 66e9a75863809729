/*
 * Metric message with a name (field 1), a TimeSpan timestamp (field 2) and one value chosen from a
 * count, a latency in milliseconds or a histogram (fields 3 to 5). The chosen value lives in
 * metric_, and metricCase_ records which field number it came from, with 0 meaning none. Static
 * setters and parseFrom fill instances, and dynamicMethod answers requests for instances,
 * builders, field metadata and the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class Metric extends GeneratedMessageLite<Metric, Metric.Builder> implements MetricOrBuilder {
    public static final int COUNT_FIELD_NUMBER = 3;
    public static final Metric DEFAULT_INSTANCE;
    public static final int HISTOGRAM_FIELD_NUMBER = 5;
    public static final int LATENCY_MILLIS_FIELD_NUMBER = 4;
    public static final int NAME_FIELD_NUMBER = 1;
    public static volatile Parser<Metric> PARSER = null;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public Object metric_;
    /**
     * Holds a MetricCase number: 0, 3, 4 or 5.
     */
    public int metricCase_ = 0;
    public String name_ = "";
    public TimeSpan timestamp_;

    public static final class Builder extends GeneratedMessageLite.Builder<Metric, Builder> implements MetricOrBuilder {
        public Builder() {
            super(Metric.DEFAULT_INSTANCE);
        }
    }

    public enum MetricCase {
        COUNT(3),
        LATENCY_MILLIS(4),
        HISTOGRAM(5),
        METRIC_NOT_SET(0);

        public final int value;

        MetricCase(int value) {
            this.value = value;
        }

        /**
         * Maps a stored case number back to its constant. 4 gives LATENCY_MILLIS, while 1, 2 or
         * any unknown number gives null, because only the value fields form cases.
         */
        public static MetricCase forNumber(int value) {
            if (value == 0) {
                return METRIC_NOT_SET;
            }
            if (value == 3) {
                return COUNT;
            }
            if (value == 4) {
                return LATENCY_MILLIS;
            }
            if (value != 5) {
                return null;
            }
            return HISTOGRAM;
        }
    }

    public static Metric parseFrom(byte[] data) throws InvalidMessageException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public final TimeSpan getTimestamp() {
        TimeSpan timestamp = this.timestamp_;
        // Never returns null: an unset timestamp reads as the shared default TimeSpan.
        return timestamp == null ? GeneratedMessageLite.getDefaultInstance(TimeSpan.class) : timestamp;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new Metric();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // The value pair metric_ and metricCase_ is listed first, then name_ and
                // timestamp_.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"metric_", "metricCase_", "name_", "timestamp_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Metric> parser = PARSER;
                if (parser == null) {
                    synchronized (Metric.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        DEFAULT_INSTANCE = new Metric();
        GeneratedMessageLite.defaultInstanceMap.put(Metric.class, DEFAULT_INSTANCE);
    }

    public static void setName(Metric metric, String value) {
        // getClass forces a NullPointerException on a null value before the field is touched, so
        // name_ never becomes null.
        value.getClass();
        metric.name_ = value;
    }

    public static void setTimestamp(Metric metric, TimeSpan value) {
        // The same null guard, so only a real TimeSpan can be stored.
        value.getClass();
        metric.timestamp_ = value;
    }
}
