package com.belrorix.camerakit.internal;

import android.net.Uri;

public final class StringToUriFunction extends AbstractFunction implements Callback2 {
  public static final StringToUriFunction INSTANCE = new StringToUriFunction();

  public StringToUriFunction() {
    super(1);
  }

  public final Object apply(Object obj) {
    String str = (String) obj;
    NullChecks.checkNotNull(str, "");
    return Uri.parse(str);
  }
}
