/*
 * Temperature report message: field 1 holds a DeviceInfo2, fields 2 to 6 hold five long
 * temperature readings and field 7 holds a long UTC report time. The static block builds and
 * registers the default instance that Builders start from. dynamicMethod answers requests for new
 * instances, builders, field metadata, the default instance and the parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SpectaclesTemperatureEvent extends GeneratedMessageLite<SpectaclesTemperatureEvent, SpectaclesTemperatureEvent.Builder> implements SpectaclesTemperatureEventOrBuilder {
    public static final SpectaclesTemperatureEvent DEFAULT_INSTANCE;
    public static final int AMBA_TEMPERATURE_FIELD_NUMBER = 2;
    public static final int COULOMB_CTRL_TEMPERATURE_FIELD_NUMBER = 4;
    public static volatile Parser<SpectaclesTemperatureEvent> PARSER = null;
    public static final int NORDIC_TEMPERATURE_FIELD_NUMBER = 3;
    public static final int QCA_TEMPERATURE_FIELD_NUMBER = 6;
    public static final int SPECTACLES_TRACKED_SERVER_EVENT_FIELD_NUMBER = 1;
    public static final int TEMPERATURE_REPORT_UTC_FIELD_NUMBER = 7;
    public static final int WIFI_TEMPERATURE_FIELD_NUMBER = 5;
    /**
     * Long fields default to 0, and the DeviceInfo2 field stays null until set.
     */
    public long ambaTemperature_;
    public long coulombCtrlTemperature_;
    public long nordicTemperature_;
    public long qcaTemperature_;
    public DeviceInfo2 spectaclesTrackedServerEvent_;
    public long temperatureReportUtc_;
    public long wifiTemperature_;

    public static final class Builder extends GeneratedMessageLite.Builder<SpectaclesTemperatureEvent, Builder> implements SpectaclesTemperatureEventOrBuilder {
        public Builder() {
            super(SpectaclesTemperatureEvent.DEFAULT_INSTANCE);
        }
    }

    static {
        // Runs before any Builder exists, since each Builder is built on DEFAULT_INSTANCE.
        DEFAULT_INSTANCE = new SpectaclesTemperatureEvent();
        GeneratedMessageLite.defaultInstanceMap.put(SpectaclesTemperatureEvent.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new SpectaclesTemperatureEvent();
            case NEW_BUILDER:
                return new Builder();
            case BUILD_MESSAGE_INFO:
                // Lists the fields in field-number order 1 to 7, while the long fields are
                // declared alphabetically; the list order, not the declaration order, follows the
                // numbering.
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"spectaclesTrackedServerEvent_", "ambaTemperature_", "nordicTemperature_", "coulombCtrlTemperature_", "wifiTemperature_", "qcaTemperature_", "temperatureReportUtc_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<SpectaclesTemperatureEvent> parser = PARSER;
                // Creates one parser on first request: the volatile PARSER is checked, then
                // checked again under the class lock, so concurrent callers share a single
                // instance.
                if (parser == null) {
                    synchronized (SpectaclesTemperatureEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports itself initialized, so SET_MEMOIZED_IS_INITIALIZED stores
                // nothing.
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
