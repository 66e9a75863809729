/*
 * OutputStream adapter forwarding every write to a ByteSink; single bytes go as a one-element
 * array and ranges pass through unchanged.
 */
package com.belrorix.camerakit.internal;

import java.io.OutputStream;
import unnamed.*;

public final class SinkOutputStream extends OutputStream {
  public final ByteSink sink;

  @Override
  public final void write(int i) {
    // The cast keeps the low eight bits, as OutputStream requires: 0x1FF is written as 0xFF.
    byte[] bArr = {(byte) i};
    sink.write(bArr, 0, 1);
  }

  @Override
  public final void write(byte[] bArr, int i, int i2) {
    sink.write(bArr, i, i2);
  }

  public SinkOutputStream(ByteSink byteSink) {
    this.sink = byteSink;
  }

  /**
   * The int argument is ignored.
   */
  public SinkOutputStream(ByteSink byteSink, int i) {
    this(byteSink);
  }
}
