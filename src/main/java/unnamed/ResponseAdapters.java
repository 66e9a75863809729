/*
 * Picks transformers by type. getCallAdapter returns the pass-through transformer when the raw
 * return type is a ByteSource, and null otherwise.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

public final class ResponseAdapters {
   public static Transformer2 getCallAdapter(Type returnType) {
      Object adapter;
      // isAssignableFrom also accepts subclasses and implementations of ByteSource.
      if(ByteSource.class.isAssignableFrom(ReflectionUtils.getRawType(returnType))) {
         adapter = PassThroughTransformer.INSTANCE;
      } else {
         adapter = null;
      }

      return (Transformer2)adapter;
   }

   public static Transformer2 getConverter(Type type, Annotation[] annotations) {
      Object converter;
      // For ProfileResponse, a RuntimeMethodMarker annotation selects the marked transformer over
      // the buffered one; Void gets its own transformer, and any other type gets null.
      if(type == ProfileResponse.class) {
         if(ReflectionUtils.isAnnotationPresent(annotations, RuntimeMethodMarker.class)) {
            converter = MarkedBodyTransformer.INSTANCE;
         } else {
            converter = BufferedBodyTransformer.INSTANCE;
         }
      } else if(type == Void.class) {
         converter = VoidTransformer.INSTANCE;
      } else {
         converter = null;
      }

      return (Transformer2)converter;
   }
}
