/*
 * Builds JSON adapters for Map types: it works out the key and value types, fetches adapters for
 * both from the context, obtains a constructor for the concrete map class and combines them into a
 * map adapter. Types that are not Maps are declined with null.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.Properties;

public final class MapTypeAdapterFactory implements TypeAdapterFactory2 {
   public final boolean complexMapKeySerialization;
   public final ObjectConstructorFactory constructorConstructor;

   public MapTypeAdapterFactory(ObjectConstructorFactory constructorConstructor, boolean complexMapKeySerialization) {
      this.constructorConstructor = constructorConstructor;
      this.complexMapKeySerialization = complexMapKeySerialization;
   }

   @Override
   public final <T> JsonAdapter<T> create(GsonContext gson, TypeToken2<T> typeToken) {
      Type type = typeToken.type;
      if(!Map.class.isAssignableFrom(typeToken.rawType)) {
         return null;
      }

      Class rawType = TypeUtils.rawTypeOf(type);
      Type[] keyAndValueTypes;
      // Properties is treated as a map from String to String.
      if(type == Properties.class) {
         keyAndValueTypes = new Type[]{String.class, String.class};
      } else {
         Type mapType = TypeUtils.resolveSupertype(type, rawType, Map.class);
         // A parameterized supertype such as Map<String, Integer> yields String and Integer; a raw
         // Map falls back to Object keys and values.
         if(mapType instanceof ParameterizedType) {
            keyAndValueTypes = ((ParameterizedType)mapType).getActualTypeArguments();
         } else {
            keyAndValueTypes = new Type[]{Object.class, Object.class};
         }
      }

      Type keyType = keyAndValueTypes[0];
      // Boolean keys use the dedicated boolean adapter.
      JsonAdapter keyAdapter = keyType != boolean.class && keyType != Boolean.class ? gson.getAdapter(new TypeToken2(keyType)) : BuiltInTypeAdapters.BOOLEAN_ADAPTER;
      Type valueType = keyAndValueTypes[1];
      JsonAdapter valueAdapter = gson.getAdapter(new TypeToken2(valueType));
      // The constructor is obtained for the requested type, so the adapter builds that concrete
      // map class rather than a generic one.
      Provider3 constructor = this.constructorConstructor.create(typeToken);
      return new MapTypeAdapter<>(this, gson, keyAndValueTypes[0], keyAdapter, keyAndValueTypes[1], valueAdapter, constructor);
   }
}
