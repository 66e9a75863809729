/*
 * Decides which classes are skipped during serialization and deserialization. The decision
 * considers @Since/@Until versions, inner classes, anonymous or local classes and caller-supplied
 * filters. As a factory it claims a type only when at least one direction is excluded, handing
 * ReflectiveAdapter2 the two flags. The public fields act as configuration, with DEFAULT holding
 * the defaults.
 */
package unnamed;

import com.google.gson.annotations.Since;
import com.google.gson.annotations.Until;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.List;

public final class Excluder implements Cloneable, TypeAdapterFactory2 {
   public static final Excluder DEFAULT = new Excluder();
   public boolean requireExpose;
   public List<TypeFilter5> serializationStrategies = Collections.emptyList();
   public List<TypeFilter5> deserializationStrategies = Collections.emptyList();
   /**
    * -1.0 means no version was configured, which turns version checks off in excludeClass.
    */
   public double version = -1.0D;
   public int modifiers = Modifier.TRANSIENT | Modifier.STATIC;
   public boolean serializeInnerClasses = true;

   public static boolean isInnerClass(Class<?> clazz) {
      // A member class that is not static is an inner class.
      return clazz.isMemberClass() && (clazz.getModifiers() & Modifier.STATIC) == 0;
   }

   @Override
   public final <T> JsonAdapter<T> create(GsonContext gson, TypeToken2<T> type) {
      Class<? super T> rawType = type.rawType;
      boolean skipSerialize = this.excludeClass(rawType, true);
      boolean skipDeserialize = this.excludeClass(rawType, false);
      // Returning null leaves the type to other factories when neither direction excludes it.
      if(!skipSerialize && !skipDeserialize) {
         return null;
      }

      return new ReflectiveAdapter2(this, skipDeserialize, skipSerialize, gson, type);
   }

   @Override
   public final Object clone() {
      try {
         // Object.clone is shallow, so the copy shares the strategy lists with this instance.
         return (Excluder)super.clone();
      } catch (CloneNotSupportedException e) {
         throw new AssertionError(e);
      }
   }

   public final boolean isValidVersion(Since since, Until until) {
      // A class is kept only if since <= version < until; with version 1.0, @Since(1.1) excludes
      // and @Until(1.0) excludes, while @Until(1.1) keeps it.
      return !(since != null && since.value() > this.version) && !(until != null && until.value() <= this.version);
   }

   public static boolean isAnonymousOrLocal(Class<?> clazz) {
      // Enum constants with bodies compile to anonymous classes, so enums are exempted to keep
      // them serializable.
      return !Enum.class.isAssignableFrom(clazz) && (clazz.isAnonymousClass() || clazz.isLocalClass());
   }

   public final boolean excludeClass(Class<?> clazz, boolean serialize) {
      if(this.version != -1.0D && !this.isValidVersion(clazz.getAnnotation(Since.class), clazz.getAnnotation(Until.class))) {
         return true;
      }
      if(!this.serializeInnerClasses && isInnerClass(clazz)) {
         return true;
      }
      if(isAnonymousOrLocal(clazz)) {
         return true;
      }

      // The filter list is picked by direction; any single accepting filter excludes, and with the
      // default empty lists nothing is excluded here.
      for(TypeFilter5 filter : serialize ? this.serializationStrategies : this.deserializationStrategies) {
         if(filter.acceptsClass(clazz)) {
            return true;
         }
      }

      return false;
   }
}
