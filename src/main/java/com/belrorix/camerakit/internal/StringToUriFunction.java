/*
 * Kotlin function that turns a non-null string into an Android Uri through Uri.parse. One shared
 * INSTANCE serves all callers.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function1;

import android.net.Uri;

public final class StringToUriFunction extends AbstractFunction implements Function1 {
  public static final StringToUriFunction INSTANCE = new StringToUriFunction();

  public StringToUriFunction() {
    // An arity of 1 matches invoke's single argument.
    super(1);
  }

  public final Object invoke(Object obj) {
    String str = (String) obj;
    NullChecks.checkNotNull(str, "");
    return Uri.parse(str);
  }
}
