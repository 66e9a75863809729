package com.belrorix.camerakit.internal;

/** The extension schema of the lite runtime. */
public final class LiteExtensionSchema extends ExtensionSchemaBase {
}
