package com.belrorix.camerakit.internal;

/**
 * The JSON converter (the context) that a field binding's adapters come from; the binding keeps it.
 */
public abstract class JsonConverterBase {
}
