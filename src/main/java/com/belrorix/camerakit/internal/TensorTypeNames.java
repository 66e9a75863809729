/*
 * Maps an integer type code to its name. Codes 1 to 10 give RAW, UTF8, UTF16, INT8, INT16, INT32,
 * FLOAT32, FLOAT64, IMAGE and BMP.
 */
package com.belrorix.camerakit.internal;

public abstract class TensorTypeNames {
   public static String a(int type) {
      if(type != 1) {
         if(type != 2) {
            if(type != 3) {
               if(type != 4) {
                  if(type != 5) {
                     if(type != 6) {
                        if(type != 7) {
                           if(type != 8) {
                              if(type != 9) {
                                 // Any code outside 1 to 10, including 0 and negative codes,
                                 // returns the string "null" rather than a null reference. For
                                 // example, a(11) gives "null".
                                 return type != 10?"null":"BMP";
                              } else {
                                 return "IMAGE";
                              }
                           } else {
                              return "FLOAT64";
                           }
                        } else {
                           return "FLOAT32";
                        }
                     } else {
                        return "INT32";
                     }
                  } else {
                     return "INT16";
                  }
               } else {
                  return "INT8";
               }
            } else {
               return "UTF16";
            }
         } else {
            return "UTF8";
         }
      } else {
         return "RAW";
      }
   }
}
