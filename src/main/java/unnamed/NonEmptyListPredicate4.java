/*
 * Stateless singleton filter that accepts a value, which must be a List, exactly when it has at
 * least one element; any other type fails the cast.
 */
package unnamed;

import java.util.List;

public final class NonEmptyListPredicate4<T> implements Filter {

   public static final NonEmptyListPredicate4 INSTANCE;
   static {
      NonEmptyListPredicate4 instance = new NonEmptyListPredicate4();
      INSTANCE = instance;
   }

   @Override
   public final boolean test(Object o) {
      boolean result;
      if(!((List)o).isEmpty()) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
