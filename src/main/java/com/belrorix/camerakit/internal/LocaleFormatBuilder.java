package com.belrorix.camerakit.internal;

import java.util.Locale;

public final class LocaleFormatBuilder {
  public String pattern = null;
  public Boolean flag = null;

  public static String format(String format, Object[] args) {
    return String.format(Locale.ROOT, format, args);
  }

  public final LocaleFormatBuilder withPattern(String string) {
    // Formats once with a sample argument so an invalid pattern fails here
    Object[] args = new Object[] {0};
    String.format(Locale.ROOT, string, args);
    pattern = string;
    return this;
  }

  public LocaleFormatBuilder() {}
}
