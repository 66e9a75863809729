/*
 * Contract for a sink with begin and flush calls, an int level setting, and writes of either a
 * StreamSink message or an InputStream.
 */
package com.belrorix.camerakit.internal;

import java.io.InputStream;

public interface OutputSink {

    void begin();

    void setLevel(int n);

    void writeMessage(StreamSink sink);

    void writeStream(InputStream input);

    void flush();
}
