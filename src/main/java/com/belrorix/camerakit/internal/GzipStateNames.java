/*
 * Maps gzip decoder state numbers 1 through 10 to readable names, running from the header parts
 * through inflating to the trailer.
 */
package com.belrorix.camerakit.internal;

public abstract class GzipStateNames {

  public static String stateName(int state) {
    if (state == 1) {
      return "HEADER";
    } else if (state == 2) {
      return "HEADER_EXTRA_LEN";
    } else if (state == 3) {
      return "HEADER_EXTRA";
    } else if (state == 4) {
      return "HEADER_NAME";
    } else if (state == 5) {
      return "HEADER_COMMENT";
    } else if (state == 6) {
      return "HEADER_CRC";
    } else if (state == 7) {
      return "INITIALIZE_INFLATER";
    } else if (state == 8) {
      return "INFLATING";
    } else if (state == 9) {
      return "INFLATER_NEEDS_INPUT";
    } else if (state == 10) {
      return "TRAILER";
    } else {
      return "null";
    }
  }

}
