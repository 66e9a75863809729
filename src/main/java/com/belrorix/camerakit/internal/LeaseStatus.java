/*
 * Maps lease status codes 1 to 5 to their display names.
 */
package com.belrorix.camerakit.internal;

public abstract class LeaseStatus {

  /**
   * For example, statusName(3) returns "GRANTED". Any code outside 1..5 reaches throw null, which
   * raises NullPointerException, so statusName(0) throws.
   */
  public static String statusName(int i) {
    if (i == 1) {
      return "INIT";
    } else if (i == 2) {
      return "GRANTING";
    } else if (i == 3) {
      return "GRANTED";
    } else if (i == 4) {
      return "REVOKED";
    } else if (i == 5) {
      return "INVALID";
    } else {
      throw null;
    }
  }

}
