package com.belrorix.camerakit.internal;

/**
 * Reads a JSON number.
 */
public interface ToNumberStrategy {
    Number a(JsonReader in);
}
