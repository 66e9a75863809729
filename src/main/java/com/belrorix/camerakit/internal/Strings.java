package com.belrorix.camerakit.internal;

import java.util.logging.Logger;

/** Static utility methods pertaining to string or character data */
public abstract class Strings {
  public static final int DEFAULT_VALUE = 0;
  static {
    Logger.getLogger(Strings.class.getName());
  }
  /**
   * True for both null and zero length. A whitespace-only string counts as non-empty.
   */
  public static boolean isNullOrEmpty(String string) {
    return string == null || string.isEmpty();
  }

  /** The text followed by the value. */
  public static String concat(String text, int value) {
    return text + value;
  }
}
