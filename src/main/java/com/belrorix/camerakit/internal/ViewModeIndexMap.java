/*
 * Two lookup tables, sized by EnumOrdinals.values(4) and EnumOrdinals.values(6), that turn an
 * ordinal into a case number; any slot that is never assigned stays 0.
 */
package com.belrorix.camerakit.internal;

public abstract class ViewModeIndexMap {

   public static final int[] fourStateIndexMap = new int[EnumOrdinals.values(4).length];
   public static final int[] sixStateIndexMap = new int[EnumOrdinals.values(6).length];


   static {
      // The four-entry table is reordered: ordinal(2), ordinal(3), ordinal(1) and ordinal(4) map
      // to 1, 2, 3 and 4.
      fourStateIndexMap[EnumOrdinals.ordinal(2)] = 1;
      fourStateIndexMap[EnumOrdinals.ordinal(3)] = 2;
      fourStateIndexMap[EnumOrdinals.ordinal(1)] = 3;
      fourStateIndexMap[EnumOrdinals.ordinal(4)] = 4;
      // The six-entry table keeps the order, so ordinal(n) maps to n for n from 1 to 6.
      sixStateIndexMap[EnumOrdinals.ordinal(1)] = 1;
      sixStateIndexMap[EnumOrdinals.ordinal(2)] = 2;
      sixStateIndexMap[EnumOrdinals.ordinal(3)] = 3;
      sixStateIndexMap[EnumOrdinals.ordinal(4)] = 4;
      sixStateIndexMap[EnumOrdinals.ordinal(5)] = 5;
      sixStateIndexMap[EnumOrdinals.ordinal(6)] = 6;
   }

}
