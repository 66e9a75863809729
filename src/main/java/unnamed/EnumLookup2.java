/*
 * Finds the LogLevel2 constant whose name matches the given string by a linear scan, returning the
 * first match or null if none matches.
 */
package unnamed;

public final class EnumLookup2 {
   public static LogLevel2 findByName(String name) {
      LogLevel2[] levels = LogLevel2.values();
      int length = levels.length;

      for(int i = 0; i < length; ++i) {
         LogLevel2 level = levels[i];
         if(NullSafeEquals.a(level.name(), name)) {
            return level;
         }
      }

      return null;
   }
}
