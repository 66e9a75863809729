package com.belrorix.camerakit.internal;

import java.io.Reader;

/**
 * The {@link JsonReader} under the name the type adapters ({@link md8}) read from.
 */
public class hm4 extends JsonReader {
    public hm4(Reader reader) {
        super(reader);
    }
}
