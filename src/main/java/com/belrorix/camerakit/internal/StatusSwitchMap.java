/*
 * Table indexed by the ordinal of a status code, mapping codes 4, 5, 1 and 2 to cases 1 to 4. Code
 * 3 and any slot not listed stay 0. Each store is guarded against NoSuchFieldError, so a failed
 * lookup leaves 0 instead of stopping class initialization.
 */
package com.belrorix.camerakit.internal;

public abstract class StatusSwitchMap {
  public static final int[] switchMap = new int[EnumOrdinals.values(5).length];

  static {
    try {
      switchMap[EnumOrdinals.ordinal(4)] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EnumOrdinals.ordinal(5)] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EnumOrdinals.ordinal(1)] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      switchMap[EnumOrdinals.ordinal(2)] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
