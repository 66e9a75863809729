/*
 * Process-wide cache of codecs per message class, created on demand by a DefaultSchemaFactory.
 * getSchema looks up the class and, on a miss, creates a codec and stores it with putIfAbsent, so
 * concurrent callers racing on one class all get the first stored codec. schemaOf resolves the
 * codec from the message's runtime class.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SchemaRegistry {

  public static final SchemaRegistry INSTANCE = new SchemaRegistry();

  public final ConcurrentMap<Class<?>, Codec3<?>> schemaCache;
  public final SchemaFactory schemaFactory;

  public SchemaRegistry() {
    schemaCache = new ConcurrentHashMap<>();
    try {
      schemaFactory = new DefaultSchemaFactory();
    } catch (Throwable thrown) {
      // rethrow lets a checked throwable escape the constructor unwrapped, because the generic
      // cast is erased.
      throw rethrow(thrown);
    }
  }
  
  public final <T> Codec3<T> getSchema(Class<T> cls) {
    ListenerSupport.checkNotNullWithMessage(cls, "messageType");
    Codec3<T> schema = (Codec3<T>)schemaCache.get(cls);
    if (schema == null) {
      schema = (Codec3<T>) ((DefaultSchemaFactory) schemaFactory).createSchema(cls);
      ListenerSupport.checkNotNullWithMessage(cls, "messageType");
      ListenerSupport.checkNotNullWithMessage(schema, "schema");
      Codec3<T> previous = (Codec3<T>) schemaCache.putIfAbsent(cls, schema);
      // Another thread stored a codec first; returning that one keeps a single codec per class and
      // drops the one just built.
      if (previous != null) {
        return previous;
      }
    }
    return schema;
  }

  public final <T> Codec3<T> schemaOf(T message) {
    // Uses the runtime class, so a subclass instance gets the subclass's codec; a null message
    // throws NullPointerException.
    return (Codec3<T>) getSchema(message.getClass());
  }

  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
    throw (T) exception;
  }

}
