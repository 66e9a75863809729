/*
 * Constructor accepts a reflective Field and keeps no reference to it; a null Field throws
 * NullPointerException.
 */
package unnamed;

import java.lang.reflect.Field;

public final class FieldRef {
     public FieldRef(Field field) {
          if (field != null) {
          } else {
               throw null;
          }
     }
}
