/*
 * Captures a generic type as a value, either from an anonymous subclass's type argument or from a
 * given Type. It canonicalizes the type and stores its raw class and hash code. Equality compares
 * the canonical types through TypeUtils.typeEquals.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class TypeToken2<T> {
   public final Type type;
   public final Class<? super T> rawType;
   public final int hash;

   public TypeToken2() {
      Type genericSuperclass = this.getClass().getGenericSuperclass();
      // A direct instantiation has a plain Class as its superclass, with no type argument, so
      // capture fails. A subclass such as new TypeToken2<List<String>>() {} yields a
      // ParameterizedType, and its first argument is List<String>.
      if(genericSuperclass instanceof Class) {
         throw new RuntimeException("Missing type parameter.");
      } else {
         this.type = TypeUtils.canonicalize(((ParameterizedType)genericSuperclass).getActualTypeArguments()[0]);
         Type canonical = this.type;
         this.rawType = (Class<? super T>) TypeUtils.rawTypeOf(canonical);
         // The hash is computed once from the canonical type and is what hashCode returns.
         this.hash = canonical.hashCode();
      }
   }

   public TypeToken2(Type type) {
      if(type == null) {
         // throw null raises a NullPointerException when the type is null.
         throw null;
      } else {
         this.type = TypeUtils.canonicalize(type);
         Type canonical = this.type;
         this.rawType = (Class<? super T>) TypeUtils.rawTypeOf(canonical);
         this.hash = canonical.hashCode();
      }
   }

   @Override
   public final boolean equals(Object o) {
      return o instanceof TypeToken2 && TypeUtils.typeEquals(this.type, ((TypeToken2)o).type);
   }

   @Override
   public final int hashCode() {
      return this.hash;
   }

   @Override
   public final String toString() {
      return TypeUtils.typeName(this.type);
   }
}
