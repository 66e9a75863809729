package com.belrorix.camerakit.internal;

public abstract class NameDefaults {

  /**
   * @return the given name, or "original" if it is null or empty
   */
  public static final String nameOrOriginal(String name) {
    // A name of only spaces is kept as is.
    return name == null || name.length() == 0 ? "original" : name;
  }
}
