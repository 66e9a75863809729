package com.belrorix.camerakit.internal;

import java.io.Reader;

/**
 * The {@link JsonReader} under the name the value adapters read from.
 */
public class JsonTokenReader extends JsonReader {
    public JsonTokenReader(Reader reader) {
        super(reader);
    }
}
