package unnamed;

/**
 * Holds the map field schemas; the full one is loaded reflectively and stays null when unavailable.
 */
public abstract class MapSchemas {
    public static final MapFieldUtils fullSchema;
    public static final MapFieldUtils liteSchema;

    static {
        MapFieldUtils schema = null;
        try {
            schema = (MapFieldUtils) Class.forName("com.google.protobuf.MapFieldSchemaFull").getDeclaredConstructor().newInstance();
        } catch (Exception ignore) {}
        fullSchema = schema;
        liteSchema = new MapFieldUtils();
    }
}
