/*
 * Holds a lite extension schema and a full-runtime schema loaded by reflection at class
 * initialisation. The full schema is null whenever that class is absent or its constructor throws,
 * so readers of it must handle null.
 */
package com.belrorix.camerakit.internal;

public abstract class ExtensionSchemas {
    public static final LiteExtensionSchema liteSchema = new LiteExtensionSchema();
    public static final ExtensionSchemaBase fullSchema = loadSchemaForFullRuntime();

    private static ExtensionSchemaBase loadSchemaForFullRuntime() {
        try {
            return (ExtensionSchemaBase)
                    Class.forName("com.google.protobuf.ExtensionSchemaFull")
                            .getDeclaredConstructor()
                            .newInstance();
        } catch (Exception e) {
            // The full runtime is optional; without it the schema stays unset.
            return null;
        }
    }
}
