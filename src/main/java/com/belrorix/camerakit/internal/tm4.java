package com.belrorix.camerakit.internal;

import java.io.Writer;

/**
 * The {@link JsonWriter} under the name the type adapters ({@link md8}) write to.
 */
public class tm4 extends JsonWriter {
    public tm4(Writer writer) {
        super(writer);
    }
}
