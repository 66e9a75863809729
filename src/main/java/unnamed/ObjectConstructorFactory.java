/*
 * Chooses how to create an instance of a requested type, in a fixed order: a registered instance
 * creator for the exact type, then one for the raw class, then the class's own no-argument
 * constructor, then a default implementation for collection and map types, and finally an
 * UnsafeAllocator. The instanceCreators map is only read, never changed, here.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.lang.reflect.Constructor;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.SortedMap;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ConcurrentNavigableMap;

public final class ObjectConstructorFactory {
   public final Map<Type, InstanceCreator<?>> instanceCreators;

   public ObjectConstructorFactory(Map<Type, InstanceCreator<?>> map) {
      this.instanceCreators = map;
   }

   public final <T> ObjectConstructor<T> create(TypeToken2<T> typeToken) {
      Type type = typeToken.type;
      Class<? super T> rawType = typeToken.rawType;
      // The exact type, including its generic arguments, is checked before the raw class, so a
      // creator registered for List<String> wins over one for List.
      if ((InstanceCreator<?>)this.instanceCreators.get(type) != null) {
         return new TypeHolder(type);
      }

      if ((InstanceCreator<?>)this.instanceCreators.get(rawType) != null) {
         return new TypeHolder2(type);
      }

      ObjectConstructor constructor = null;
      NoArgConstructorFactory defaultConstructor = null;
      try {
         // A class with no declared no-argument constructor throws NoSuchMethodException, which is
         // caught below.
         Constructor<? super T> declaredConstructor = rawType.getDeclaredConstructor();
         if (!declaredConstructor.isAccessible()) {
            // Opens private or otherwise inaccessible constructors so they can be invoked.
            declaredConstructor.setAccessible(true);
         }

         defaultConstructor = new NoArgConstructorFactory(declaredConstructor);
      } catch (NoSuchMethodException e) {
         // no default constructor, fall back to the collection and map defaults below
      }

      if (defaultConstructor != null) {
         return defaultConstructor;
      }

      // Reached only for types without a no-argument constructor, such as interfaces; narrower
      // interfaces are tested first, so SortedSet before Set and Queue before the ArrayList
      // default.
      if (Collection.class.isAssignableFrom(rawType)) {
         if (SortedSet.class.isAssignableFrom(rawType)) {
            constructor = new TreeSetFactory();
         } else if (EnumSet.class.isAssignableFrom(rawType)) {
            constructor = new EnumSetFactory(type);
         } else if (Set.class.isAssignableFrom(rawType)) {
            constructor = new LinkedHashSetFactory();
         } else if (Queue.class.isAssignableFrom(rawType)) {
            constructor = new ArrayDequeFactory();
         } else {
            constructor = new ArrayListFactory();
         }
      } else if (Map.class.isAssignableFrom(rawType)) {
         // ConcurrentNavigableMap is tested before ConcurrentMap and SortedMap because it extends
         // both.
         if (ConcurrentNavigableMap.class.isAssignableFrom(rawType)) {
            constructor = new SkipListMapFactory();
         } else if (ConcurrentMap.class.isAssignableFrom(rawType)) {
            constructor = new ConcurrentHashMapFactory();
         } else if (SortedMap.class.isAssignableFrom(rawType)) {
            constructor = new TreeMapSupplier();
         } else {
            // maps whose key type is not a String get the complex-key factory
            boolean complexKey = false;
            // A raw Map with no type arguments keeps complexKey false and gets the string-key
            // factory.
            if (type instanceof ParameterizedType) {
               // Argument 0 is the map's key type.
               Type keyType = ((ParameterizedType)type).getActualTypeArguments()[0];
               if (keyType == null) {
                  throw new NullPointerException();
               }

               Type canonicalKey = TypeUtils.canonicalize(keyType);
               Class rawKey = TypeUtils.rawTypeOf(canonicalKey);
               canonicalKey.hashCode();
               // Example: Map<Integer, V> gives complexKey true, while Map<String, V> gives false.
               complexKey = !String.class.isAssignableFrom(rawKey);
            }

            if (complexKey) {
               constructor = new ComplexKeyMapFactory();
            } else {
               constructor = new StringKeyMapFactory();
            }
         }
      }

      if (constructor != null) {
         return constructor;
      }

      // Any other type without a no-argument constructor falls back to UnsafeAllocator, which is
      // given both the raw class and the full type.
      return new UnsafeAllocator(rawType, type);
   }

   @Override
   public String toString() {
      return this.instanceCreators.toString();
   }
}
