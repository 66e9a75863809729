/*
 * Holds the lite extension schema and, if the full protobuf runtime class can be loaded and
 * constructed reflectively, the full one; otherwise fullSchema stays null.
 */
package unnamed;

public abstract class ExtensionSchemas {
    public static final ProtoExtensionSchema<?> fullSchema;
    public static final ProtoExtensionSchema<?> liteSchema = new ProtoExtensionSchema();

    static {
        ProtoExtensionSchema schemaFull = null;
        try {
            schemaFull = (ProtoExtensionSchema) Class.forName("com.google.protobuf.ExtensionSchemaFull").getDeclaredConstructor().newInstance();
        }
        catch (Exception exception) {
            // The full runtime is not available.
        }
        fullSchema = schemaFull;
    }
}
