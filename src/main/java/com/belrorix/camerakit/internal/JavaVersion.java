/*
 * Derives the running Java major version once, at class load, from the java.version property, and
 * answers whether it is at least 9.
 */
package com.belrorix.camerakit.internal;

public abstract class JavaVersion {
  
  public static boolean isAtLeastJava9() {
    return MAJOR_VERSION >= 9;
  }
  
  static {
    String property = System.getProperty("java.version");
    int major = -1;
    int version;
    int i = 0;
    try {
      // Handles both version formats: "1.8.0_292" splits to a first part of 1, so the second part
      // gives 8, while "11.0.2" gives 11.
      String[] parts = property.split("[._]");
      version = Integer.parseInt(parts[0]);
      if (version == 1 && parts.length > 1) {
        version = Integer.parseInt(parts[1]);
      }
    } catch (NumberFormatException ignored) {
      version = -1;
    }
    // When split parsing fails, the leading digits are tried instead: "9-ea" yields 9. If there
    // are no leading digits, the value stays -1 and becomes 6.
    if (version == major) {
      try {
        StringBuilder builder = new StringBuilder();
        while (i < property.length()) {
          char c = property.charAt(i);
          if (!Character.isDigit(c)) {
            break;
          }
          builder.append(c);
          i++;
        }
        version = Integer.parseInt(builder.toString());
      } catch (NumberFormatException ignored) {
      }
    }
    MAJOR_VERSION = version == major ? 6 : version;
  }

  public static final int MAJOR_VERSION;
}
