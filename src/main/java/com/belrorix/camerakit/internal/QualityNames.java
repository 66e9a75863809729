/*
 * Maps a quality code to its text name: 1 and 2 have names, and any other value, including 0,
 * gives the four-letter string "null" rather than a null reference.
 */
package com.belrorix.camerakit.internal;

public abstract class QualityNames {
  public static String qualityName(int quality) {
    String name;
    if (quality == 1) {
      name = "ALLOW_LOW_QUALITY";
    } else if (quality == 2) {
      name = "ORIGINAL";
    } else {
      name = "null";
    }

      return name;
  }

}
