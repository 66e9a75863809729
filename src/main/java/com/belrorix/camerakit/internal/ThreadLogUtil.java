/*
 * Appends the current thread's id and then the given text, and returns the same builder.
 */
package com.belrorix.camerakit.internal;

public abstract class ThreadLogUtil {
  public static StringBuilder appendThreadId(StringBuilder sb, String str) {
    sb.append(Thread.currentThread().getId());
    sb.append(str);
    return sb;
  }
}
