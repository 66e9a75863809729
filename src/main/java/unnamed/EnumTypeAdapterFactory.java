/*
 * Supplies an EnumTypeAdapter for enum types, and returns null for any other type and for the raw
 * Enum class itself.
 */
package unnamed;

public final class EnumTypeAdapterFactory implements TypeAdapterFactory2 {
   @Override
   public final <T> JsonAdapter<T> create(GsonContext gson, TypeToken2<T> type) {
      Class<? super T> rawType = type.rawType;
      if (!Enum.class.isAssignableFrom(rawType)) {
         return null;
      } else {
         if (rawType == Enum.class) {
            return null;
         } else {
            Class enumClass = rawType;
            // An enum constant with its own body has an anonymous subclass that isEnum rejects, so
            // its superclass, the declaring enum, is used instead.
            if (!enumClass.isEnum()) {
               enumClass = enumClass.getSuperclass();
            }

            return new EnumTypeAdapter<>(enumClass);
         }
      }
   }
}
