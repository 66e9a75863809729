/*
 * Source that reports an id and opens an InputStream for each StreamRequest.
 */
package com.belrorix.camerakit.internal;

import java.io.IOException;
import java.io.InputStream;

public interface StreamSource {

    String getSourceId();

    InputStream openStream(StreamRequest context) throws IOException;
}
