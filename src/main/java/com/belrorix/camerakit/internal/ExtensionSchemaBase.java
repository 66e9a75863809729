package com.belrorix.camerakit.internal;

/** Reads and writes the extensions of messages. */
public abstract class ExtensionSchemaBase {
}
