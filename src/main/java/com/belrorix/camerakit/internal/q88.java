package com.belrorix.camerakit.internal;

/**
 * Reads a JSON number.
 */
public interface q88 {
    Number a(JsonReader in);
}
