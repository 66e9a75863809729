/*
 * Builds reflection-based JSON adapters. create walks a class and its superclasses, binds each
 * field that passes the exclusion rules to one or more JSON names, and hands the name-to-field map
 * plus an object constructor to ReflectiveAdapter. excludeField runs its checks separately for
 * writing and reading, so a field can be bound in one direction only. Field types are resolved
 * against the concrete type being walked, so inherited generic fields get their actual type
 * arguments.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class ReflectiveTypeAdapterFactory2 implements TypeAdapterFactory2 {
   public final ObjectConstructorFactory constructor;
   public final FieldNamingStrategy fieldNamingStrategy;
   public final Excluder excluder;
   public final JsonAdapterFactory jsonAdapterFactory;

   // Returns true when the field takes part in the given direction (serialization or deserialization).
   private boolean excludeField(Field field, boolean serialize) {
      Excluder excluder = this.excluder;
      if (excluder.excludeClass(field.getType(), serialize)) {
         return false;
      }
      // Any single modifier bit shared with the excluder's mask is enough to drop the field.
      if ((excluder.modifiers & field.getModifiers()) != 0) {
         return false;
      }
      if (excluder.version != -1.0 && !excluder.isValidVersion(field.getAnnotation(Since.class), field.getAnnotation(Until.class))) {
         return false;
      }
      if (field.isSynthetic()) {
         return false;
      }
      if (excluder.requireExpose) {
         Expose expose = field.getAnnotation(Expose.class);
         // With requireExpose set, a field lacking Expose is dropped in both directions. A field
         // with Expose is kept only for the directions its serialize and deserialize flags allow.
         if (expose == null || (serialize ? !expose.serialize() : !expose.deserialize())) {
            return false;
         }
      }
      if (!excluder.serializeInnerClasses && Excluder.isInnerClass(field.getType())) {
         return false;
      }
      if (Excluder.isAnonymousOrLocal(field.getType())) {
         return false;
      }
      List<ExclusionStrategy> strategies;
      if (serialize) {
         strategies = excluder.serializationStrategies;
      } else {
         strategies = excluder.deserializationStrategies;
      }
      // Strategies run only when the list is non-empty, and the first one that skips the field
      // ends the check.
      if (!strategies.isEmpty()) {
         FieldAttributes attributes = new FieldAttributes(field);
         for (ExclusionStrategy strategy : strategies) {
            if (strategy.shouldSkipField(attributes)) {
               return false;
            }
         }
      }
      return true;
   }

   public ReflectiveTypeAdapterFactory2(ObjectConstructorFactory constructor, FieldNamingStrategy fieldNamingStrategy, Excluder excluder, JsonAdapterFactory jsonAdapterFactory) {
      this.constructor = constructor;
      this.fieldNamingStrategy = fieldNamingStrategy;
      this.excluder = excluder;
      this.jsonAdapterFactory = jsonAdapterFactory;
   }

   @Override
   public <T> JsonAdapter<T> create(Gson gson, TypeToken2<T> type) {
      TypeToken2 current = type;
      Class raw = type.rawType;
      // Types not assignable to Object, such as primitives, are declined by returning null.
      if (!Object.class.isAssignableFrom(raw)) {
         return null;
      }
      ObjectConstructor objectConstructor = this.constructor.create(type);
      Map boundFields = new LinkedHashMap<>();
      // Interfaces contribute no fields and get an adapter with an empty field map.
      if (!raw.isInterface()) {
         Type declaredType = type.type;
         // raw advances to current.rawType after each level, so the walk stops once the resolved
         // superclass is Object.
         for (; raw != Object.class; raw = current.rawType) {
            for (Field field : raw.getDeclaredFields()) {
               boolean serialize = this.excludeField(field, true);
               boolean deserialize = this.excludeField(field, false);
               if (serialize || deserialize) {
                  field.setAccessible(true);
                  // Resolving against current.type replaces a type variable with the argument
                  // bound at this level. For example, a List<T> field in Box<T>, walked for
                  // Box<String>, resolves to List<String>.
                  Type fieldType = TypeUtils.resolveType(current.type, raw, field.getGenericType());
                  SerializedName serializedName = field.getAnnotation(SerializedName.class);
                  List names;
                  // Without SerializedName, the naming strategy supplies the single name. With it,
                  // the value comes first and the alternates follow.
                  if (serializedName == null) {
                     names = Collections.singletonList(this.fieldNamingStrategy.translateName(field));
                  } else {
                     String value = serializedName.value();
                     String[] alternates = serializedName.alternate();
                     if (alternates.length == 0) {
                        names = Collections.singletonList(value);
                     } else {
                        names = new ArrayList<>(alternates.length + 1);
                        names.add(value);
                        for (String alternate : alternates) {
                           names.add(alternate);
                        }
                     }
                  }

                  BoundField previous = null;
                  int size = names.size();

                  for (int i = 0; i < size; i++) {
                     String name = (String) names.get(i);
                     // Only the first name serializes; alternate names are read-only. A field
                     // named a with alternate b therefore writes a but accepts either a or b.
                     if (i != 0) {
                        serialize = false;
                     }
                     TypeToken2 fieldToken = new TypeToken2<>(fieldType);
                     Class fieldRaw = fieldToken.rawType;
                     // Flags primitive field types by looking up their raw class in the
                     // primitive-to-wrapper map.
                     boolean isPrimitive = PrimitiveWrapperMap.PRIMITIVE_TO_WRAPPER.containsKey(fieldRaw);
                     TypeAdapterAnnotation adapterAnnotation = field.getAnnotation(TypeAdapterAnnotation.class);
                     JsonAdapter adapter;
                     if (adapterAnnotation != null) {
                        adapter = JsonAdapterFactory.createAdapter(this.constructor, gson, fieldToken, adapterAnnotation);
                     } else {
                        adapter = null;
                     }

                     // Records whether the adapter came from the field's annotation rather than
                     // from the gson lookup below.
                     boolean jsonAdapterPresent = adapter != null;
                     if (adapter == null) {
                        adapter = gson.getAdapter(fieldToken);
                     }

                     // put returns any field already bound to this name. previous keeps the first
                     // such collision, including one with a field from a subclass walked earlier.
                     BoundField replaced = (BoundField) boundFields.put(name, new BoundField(name, serialize, deserialize, field, jsonAdapterPresent, adapter, gson, fieldToken, isPrimitive));
                     if (previous == null) {
                        previous = replaced;
                     }
                  }

                  // Thrown only after all of this field's names are bound; the message names the
                  // colliding name and the originally requested type.
                  if (previous != null) {
                     throw new IllegalArgumentException(declaredType + " declares multiple JSON fields named " + previous.name);
                  }
               }
            }

            // The superclass is resolved in the context of the current type, so generic arguments
            // carry upward.
            Type superType = TypeUtils.resolveType(current.type, raw, raw.getGenericSuperclass());
            current = new TypeToken2<>(superType);
         }
      }

      // The LinkedHashMap keeps binding order: subclass fields first, in the order
      // getDeclaredFields returns them, then each superclass in turn.
      return new ReflectiveAdapter<>(objectConstructor, boundFields);
   }
}
