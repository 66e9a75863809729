package com.belrorix.camerakit.internal;

import unnamed.*;

public final class Defaults implements Options {

  public Defaults() {
    this(0);
  }

  // falls back to a null value
  public Defaults(int mask) {
    this(null);
  }

  public Defaults(Object value) {}
}
