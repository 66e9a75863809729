package com.belrorix.camerakit.internal;

import java.io.OutputStream;

// Ignore all the bytes
public final class NullOutputStream extends OutputStream {

  @Override
  public void write(int b) {}
}
