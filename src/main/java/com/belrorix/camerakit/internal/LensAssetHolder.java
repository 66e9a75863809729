/*
 * Mutable holder whose item list starts as an immutable empty list, so callers must assign a new
 * list rather than add to it.
 */
package com.belrorix.camerakit.internal;

import java.util.Collections;
import java.util.List;
import unnamed.ByteString2;

public final class LensAssetHolder {

  public ConfigResult header;
  public List items = Collections.emptyList();
  public ByteString2 defaultValue = ByteString2.b;
}
