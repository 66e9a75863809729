/*
 * Provider that keeps a Type; calling get on this class throws NullPointerException.
 */
package unnamed;

import java.lang.reflect.Type;

public class TypeHolder2 implements Provider3 {
   public final Type type;

   public TypeHolder2(Type type) {
      this.type = type;
   }

   @Override
   public Object get() {
      throw null;
   }
}
