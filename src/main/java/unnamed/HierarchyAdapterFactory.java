/*
 * Factory that offers a JSON adapter only for types assignable to typeHierarchy. For those it
 * returns a ClassCheckingAdapter built from this factory and the requested raw type. For any other
 * type it returns null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class HierarchyAdapterFactory implements TypeAdapterFactory2 {
   public final Class typeHierarchy;
   public final JsonAdapter adapter;

   @Override
   public final <T2> JsonAdapter<T2> create(GsonContext gson, TypeToken2<T2> typeToken) {
      Class<? super T2> requestedType = typeToken.rawType;
      // For example, with typeHierarchy Number, a request for Integer gets an adapter and a
      // request for String gets null.
      if (!this.typeHierarchy.isAssignableFrom(requestedType)) {
         return null;
      }
      return new ClassCheckingAdapter(this, requestedType);
   }

   public HierarchyAdapterFactory(Class typeHierarchy, JsonAdapter adapter) {
      this.typeHierarchy = typeHierarchy;
      this.adapter = adapter;
   }

   @Override
   public final String toString() {
      return StringUtil.builder("Factory[typeHierarchy=").append(this.typeHierarchy.getName()).append(",adapter=").append(this.adapter).append("]").toString();
   }
}
