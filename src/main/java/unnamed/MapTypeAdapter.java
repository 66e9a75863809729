/*
 * Reads and writes maps as JSON, either as an object of name-value pairs or as an array of
 * two-element key-value arrays. Keys and values go through adapters wrapped with the context and
 * their declared types. On read, the map from the constructor provider receives each parsed entry.
 * On write, complexMapKeySerialization decides whether keys become plain names or JSON trees
 * first, and the array form is used only when some key turns into an array or object.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public final class MapTypeAdapter<K, V> extends JsonAdapter {
   public final MapTypeAdapterFactory settings;
   public final JsonAdapter<K> keyAdapter;
   public final JsonAdapter<V> valueAdapter;
   public final Provider3<? extends Map<K, V>> mapConstructor;

   @Override
   public final Object read(JsonReader2 reader) {
      JsonToken2 token = reader.peek();
      Object result;
      if(token == JsonToken2.NULL) {
         reader.nextNull();
         result = null;
      } else {
         // The token peeked above chooses the layout: BEGIN_ARRAY means [[k,v],...], and any other
         // token is read as an object.
         Map map = (Map)this.mapConstructor.construct();
         Object key;
         if(token == JsonToken2.BEGIN_ARRAY) {
            reader.beginArray();

            while(reader.hasNext()) {
               // Each entry is a nested array with the key first and the value second, e.g.
               // [[1,"a"],[2,"b"]].
               reader.beginArray();
               key = this.keyAdapter.read(reader);
               // put returns the previous value, so a non-null result means the key appeared
               // earlier and reading fails. For example, [[1,"a"],[1,"b"]] fails.
               if(map.put(key, this.valueAdapter.read(reader)) != null) {
                  throw new DateParseException("duplicate key: ".concat(String.valueOf(key)));
               }

               reader.endArray();
            }

            reader.endArray();
         } else {
            reader.beginObject();

            while(reader.hasNext()) {
               JsonReaderAccess access = JsonReaderAccess.INSTANCE;
               // Turns the pending property name into a value token, so the key adapter can read
               // it like a string value. For example, the name "7" can be read by an integer key
               // adapter.
               JsonReaderAccess.promoteNameToValue(reader);
               key = this.keyAdapter.read(reader);
               // The same duplicate rule applies to object keys: {"a":1,"a":2} fails.
               if(map.put(key, this.valueAdapter.read(reader)) != null) {
                  throw new DateParseException("duplicate key: ".concat(String.valueOf(key)));
               }
            }

            reader.endObject();
         }

         result = map;
      }

      return result;
   }

   @Override
   public final void write(JsonWriter2 writer, Object obj) throws IOException {
      Map map = (Map)obj;
      if(map == null) {
         writer.nullValue();
      } else if(!this.settings.complexMapKeySerialization) {
         writer.beginObject();
         Iterator iterator = map.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            // Without complex key serialization, each key's String.valueOf text becomes the name,
            // e.g. key 5 is written as the name "5".
            writer.name(String.valueOf(entry.getKey()));
            this.valueAdapter.write(writer, (V)entry.getValue());
         }

         writer.endObject();
      } else {
         // Keys are converted to trees first, so the layout can be chosen after every key has been
         // seen. Values are kept in a parallel list at the same index.
         ArrayList keys = new ArrayList(map.size());
         ArrayList values = new ArrayList(map.size());
         int i = 0;
         Iterator iterator = map.entrySet().iterator();

         while(iterator.hasNext()) {
            Map.Entry entry = (Map.Entry)iterator.next();
            JsonElement keyElement = this.keyAdapter.toJsonTree((K)entry.getKey());
            keys.add(keyElement);
            values.add(entry.getValue());
            boolean isComplex;
            if(!(keyElement instanceof JsonArrayElement) && !(keyElement instanceof JsonObjectElement)) {
               isComplex = false;
            } else {
               isComplex = true;
            }

            // i works as an OR flag: it becomes 1 once any key is an array or object, and stays 1.
            i |= isComplex ? 1 : 0;
         }

         // One complex key forces the array-of-pairs layout for the whole map. For example, a key
         // that serializes as {"x":1} gives [[{"x":1},v],...].
         if(i != 0) {
            writer.beginArray();
            int size = keys.size();

            // i is reused as the loop index once the flag has been read.
            for(i = 0; i < size; ++i) {
               writer.beginArray();
               TypeAdapters.JSON_ELEMENT.write(writer, (JsonElement)keys.get(i));
               this.valueAdapter.write(writer, (V)values.get(i));
               writer.endArray();
            }

            writer.endArray();
         } else {
            writer.beginObject();
            int size = keys.size();

            for(i = 0; i < size; ++i) {
               JsonElement keyElement = (JsonElement)keys.get(i);
               String name;
               // Scalar keys become names by type: numbers use their number text, booleans become
               // true or false, and strings stay unchanged. Any other primitive value throws
               // AssertionError.
               if(keyElement instanceof ScalarValue) {
                  ScalarValue primitive = keyElement.asJsonPrimitive();
                  Object value = primitive.value;
                  if(value instanceof Number) {
                     name = String.valueOf(primitive.getNumber());
                  } else if(value instanceof Boolean) {
                     name = Boolean.toString(primitive.getBoolean());
                  } else {
                     if(!(value instanceof String)) {
                        throw new AssertionError();
                     }

                     name = primitive.getString();
                  }
               } else {
                  // The only other key element accepted is EmptyOperator, written as the name
                  // "null". Any other element type throws AssertionError.
                  if(!(keyElement instanceof EmptyOperator)) {
                     throw new AssertionError();
                  }

                  name = "null";
               }

               writer.name(name);
               this.valueAdapter.write(writer, (V)values.get(i));
            }

            writer.endObject();
         }
      }
   }

   public MapTypeAdapter(MapTypeAdapterFactory settings, GsonContext context, Type keyType, JsonAdapter keyAdapter, Type valueType, JsonAdapter valueAdapter, Provider3 mapConstructor) {
      this.settings = settings;
      this.keyAdapter = new RuntimeTypeAdapterWrapper(context, keyAdapter, keyType);
      this.valueAdapter = new RuntimeTypeAdapterWrapper(context, valueAdapter, valueType);
      this.mapConstructor = mapConstructor;
   }
}
