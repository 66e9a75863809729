/*
 * Appends a list's string form and a trailing character to a builder and returns the builder's
 * whole text.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

public abstract class ListFormatter {
  /**
   * The builder is changed in place. For example, a builder holding "x=" with the list [1, 2] and
   * suffix ')' returns "x=[1, 2])".
   */
  public static String joinList(StringBuilder sb, List list, char suffix) {
    sb.append(list);
    sb.append(suffix);
    return sb.toString();
  }
}
