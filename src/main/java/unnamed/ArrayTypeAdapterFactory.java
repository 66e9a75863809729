/*
 * Builds JSON adapters for array types. Any type that is neither a GenericArrayType nor an array
 * Class gets null. Otherwise the element type's adapter is fetched from the shared codec and
 * wrapped together with the element's raw class.
 */
package unnamed;

import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;

public final class ArrayTypeAdapterFactory implements TypeAdapterFactory2 {
   @Override
   public final <T> JsonAdapter<T> create(GsonContext codec, TypeToken2<T> typeToken) {
      Type type = typeToken.type;
      if(!(type instanceof GenericArrayType) && (!(type instanceof Class) || !((Class)type).isArray())) {
         return null;
      } else {
         Type componentType = TypeUtils.componentTypeOf(type);
         JsonAdapter componentAdapter = codec.getAdapter(new TypeToken2(componentType));
         return new ArrayTypeAdapter<>(codec, componentAdapter, TypeUtils.rawTypeOf(componentType));
      }
   }
}
