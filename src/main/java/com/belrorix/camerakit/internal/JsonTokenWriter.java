package com.belrorix.camerakit.internal;

import java.io.Writer;

/**
 * The {@link JsonWriter} under the name the value adapters write to.
 */
public class JsonTokenWriter extends JsonWriter {
    public JsonTokenWriter(Writer writer) {
        super(writer);
    }
}
