/*
 * Builds a reflection-based Gson TypeAdapter for non-primitive classes by walking the class and
 * each superclass up to Object, binding every included declared field under its JSON names. Field
 * types are resolved against the concrete type being adapted, so type variables from a generic
 * superclass become real arguments. excludeField decides per direction whether a field takes part,
 * and the resulting name-to-binding map goes with the instance constructor into a
 * ReflectedObjectAdapter. For an interface the map stays empty.
 */
package com.belrorix.camerakit.internal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import unnamed.*;

/**
 * Adapts values of Java fields to and from JSON fields.
 *
 * <p>This delegates to {@link #constructorConstructor} to construct instances of the type.
 *
 * <p>The {@link #excluder} may be used to omit classes or fields from serialization or
 * deserialization.
 */
public final class JsonFieldBindingFactory implements ViewFactory {
  public final ConstructorConstructor constructorConstructor;
  public final FieldNameResolver fieldNamingStrategy;
  /**
   * Its serialization and deserialization strategy lists are consulted separately by excludeField.
   */
  public final ReflectionFilterFactory excluder;
  public final JsonAdapterAnnotationFactory annotationFactory;

  /** Reflection instance abstraction for verifications */
  public final ReflectionAccessor accessor = ReflectionAccessor.getInstance();

  public JsonFieldBindingFactory(ConstructorConstructor constructorConstructor,
      FieldNamingPolicy fieldNamingStrategy, ReflectionFilterFactory excluder,
      JsonAdapterAnnotationFactory annotationFactory) {
    this.constructorConstructor = constructorConstructor;
    this.fieldNamingStrategy = fieldNamingStrategy;
    this.excluder = excluder;
    this.annotationFactory = annotationFactory;
  }

  @Override
  public final TypeAdapter create(Gson context, TypeToken type) {
    TypeToken currentType = type;
    Class raw = type.rawType;

    // Primitive classes are not assignable to Object, so null tells Gson this factory does not
    // handle them.
    if (!Object.class.isAssignableFrom(raw)) {
      return null; // it's a primitive!
    }

    ObjectConstructor constructor = constructorConstructor.get(type);
    // Insertion order is kept, so bindings follow the order fields are met, subclass fields before
    // superclass fields.
    LinkedHashMap<String, BindingComparator> result = new LinkedHashMap<>();
    if (!raw.isInterface()) {
      Type declaredType = type.type;
      // currentType and raw advance together at the loop end, so each level is resolved from the
      // subtype's view.
      while (raw != Object.class) {
        Field[] fields = raw.getDeclaredFields();
        for (Field field : fields) {
          // A field excluded in both directions is skipped before it is made accessible.
          boolean serialize = excludeField(field, true);
          boolean deserialize = excludeField(field, false);
          if (!serialize && !deserialize) {
            continue;
          }

          accessor.makeAccessible(field);
          // E.g. a field T value declared in Box<T> resolves to String when adapting Box<String>.
          Type fieldType = $Gson$Types.resolve(currentType.type, raw, field.getGenericType(), new HashMap<>());

          List<String> fieldNames;
          JsonField2 nameAnnotation = field.getAnnotation(JsonField2.class);
          // Without the annotation the naming strategy gives one name; with it, value() is the
          // primary name and the alternates follow.
          if (nameAnnotation == null) {
            fieldNames = Collections.singletonList(fieldNamingStrategy.resolveName(field));
          } else {
            String serializedName = nameAnnotation.value();
            String[] alternates = nameAnnotation.alternate();
            if (alternates.length == 0) {
              fieldNames = Collections.singletonList(serializedName);
            } else {
              List<String> allNames = new ArrayList<String>(alternates.length + 1);
              allNames.add(serializedName);
              for (String alternate : alternates) {
                allNames.add(alternate);
              }
              fieldNames = allNames;
            }
          }

          BindingComparator previous = null;
          for (int i = 0, size = fieldNames.size(); i < size; ++i) {
            String name = fieldNames.get(i);
            // Only the first name is marked for serialization: with value id and alternate ID,
            // both bind for reading but only id binds for writing.
            if (i != 0) serialize = false; // only serialize the default name
            TypeToken<?> fieldTypeToken = new TypeToken<>(fieldType);
            Class<?> fieldRawType = fieldTypeToken.rawType;
            boolean isPrimitive = fieldRawType instanceof Class && fieldRawType.isPrimitive();

            TypeAdapter mapped = null;
            boolean jsonAdapterPresent = false;

            JsonAdapterBinding annotation = field.getAnnotation(JsonAdapterBinding.class);

            if (annotation != null) {
              mapped = JsonAdapterAnnotationFactory.getTypeAdapter(constructorConstructor, context, fieldTypeToken, annotation);
              jsonAdapterPresent = true;
            }

            // An annotation adapter wins; if none is produced, the context's adapter is used and
            // the flag is cleared.
            if(mapped == null){
              mapped = context.getAdapter(fieldTypeToken);
              jsonAdapterPresent = false;
            }

            BindingComparator boundField = new ReflectedFieldBinding(name, serialize, deserialize, field, jsonAdapterPresent, mapped, context, fieldTypeToken,
                    isPrimitive);

            // previous keeps the first binding displaced by this field's names, whether it came
            // from an earlier subclass field or from a repeated alternate of this field.
            BindingComparator replaced = result.put(name, boundField);
            if (previous == null) previous = replaced;
          }
          // Any displacement is fatal: e.g. a subclass and its superclass that both map a field to
          // id fail when the superclass is reached.
          if (previous != null) {
            throw new IllegalArgumentException(declaredType
                    + " declares multiple JSON fields named " + previous.name);
          }
        }
        // E.g. after Child extends Box<String>, the next level is Box<String>, not raw Box.
        currentType = new TypeToken<>($Gson$Types.resolve(currentType.type, raw, raw.getGenericSuperclass(), new HashMap<>()));
        raw = currentType.rawType;
      }
    }
    return new ReflectedObjectAdapter(constructor, result);
  }

  /**
   * Returns whether the field takes part in serialization (or deserialization when
   * {@code serialize} is false), i.e. neither its type nor the field itself is excluded.
   */
  public final boolean excludeField(Field field, boolean serialize) {
    ReflectionFilterFactory excluder = this.excluder;
    Class<?> type = field.getType();
    boolean excludeClass;
    // Non-enum, non-static anonymous or local classes are excluded before any strategy runs.
    if (!Enum.class.isAssignableFrom(type) && (type.getModifiers() & Modifier.STATIC) == 0
        && (type.isAnonymousClass() || type.isLocalClass())) {
      excludeClass = true;
    } else {
      excludeClass = false;
      // Any strategy for this direction that skips the class excludes the field.
      Iterator iterator = (serialize ? excluder.serializationStrategies : excluder.deserializationStrategies).iterator();
      while (iterator.hasNext()) {
        if (((ExclusionStrategy) iterator.next()).shouldSkipClass()) {
          excludeClass = true;
          break;
        }
      }
    }
    if (excludeClass) {
      return false;
    }

    boolean excludeField;
    // Static, transient and synthetic fields are excluded outright.
    if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0 && !field.isSynthetic()) {
      Class<?> fieldType = field.getType();
      if (!Enum.class.isAssignableFrom(fieldType) && (fieldType.getModifiers() & Modifier.STATIC) == 0
          && (fieldType.isAnonymousClass() || fieldType.isLocalClass())) {
        excludeField = true;
      } else {
        List strategies;
        if (serialize) {
          strategies = excluder.serializationStrategies;
        } else {
          strategies = excluder.deserializationStrategies;
        }
        excludeField = false;
        // An empty strategy list for this direction keeps the field.
        if (!strategies.isEmpty()) {
          new FieldAttributes(field);
          Iterator iterator = strategies.iterator();
          while (iterator.hasNext()) {
            if (((ExclusionStrategy) iterator.next()).shouldSkipField()) {
              excludeField = true;
              break;
            }
          }
        }
      }
    } else {
      excludeField = true;
    }
    // Inverted so that true means the field is used in this direction.
    return !excludeField;
  }
}
