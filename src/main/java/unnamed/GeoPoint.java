/*
 * Protobuf-lite style message holding latitude and longitude as doubles under field numbers 1 and
 * 2. The static block creates the single default instance and registers it in defaultInstanceMap
 * when the class initializes. dynamicMethod answers the runtime by operation ordinal, returning
 * schema info, a new message, a builder, the default instance or the shared parser.
 */
package unnamed;

import com.belrorix.camerakit.internal.MessageSchemaInfo;

public final class GeoPoint extends LiteMessage<GeoPoint, GeoPoint.Builder> implements GeoPointOrBuilder {

    public static final int LATITUDE_FIELD_NUMBER = 1;
    public static final int LONGITUDE_FIELD_NUMBER = 2;
    public static volatile MessageParser<GeoPoint> PARSER;
    public static final GeoPoint DEFAULT_INSTANCE;
    public double latitude_;
    public double longitude_;

    public static final class Builder extends LiteMessage.GeneratedBuilder<GeoPoint, Builder> implements GeoPointOrBuilder {

        /**
         * Every builder starts from the shared default instance.
         */
        public Builder() {
            super(GeoPoint.DEFAULT_INSTANCE);
        }
    }

    static {
        GeoPoint geoPoint = new GeoPoint();
        DEFAULT_INSTANCE = geoPoint;
        defaultInstanceMap.put(GeoPoint.class, geoPoint);
    }

    @Override
    public final Object dynamicMethod(LiteMessage.Operation methodKind) {
        // Cases follow the ordinals of LiteMessage.Operation; any ordinal above 6 throws
        // UnsupportedOperationException.
        switch (methodKind.ordinal()) {
            case 0 :
                return Byte.valueOf((byte) 1);
            case 1 :
                return null;
            case 2 :
                // The names must match the declared fields, listed in field-number order.
                Object[] objArr = new Object[]{"latitude_", "longitude_"};
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3 :
                return new GeoPoint();
            case 4 :
                return new Builder();
            case 5 :
                return DEFAULT_INSTANCE;
            case 6 :
                // Double-checked locking: PARSER is volatile, so a thread that reads it non-null
                // sees a fully built parser. The lock on GeoPoint.class lets only one thread
                // create it.
                MessageParser parser = PARSER;
                if (parser == null) {
                    synchronized (GeoPoint.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessage.DefaultInstanceParser<>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            default :
                throw new UnsupportedOperationException();
        }
    }
}
