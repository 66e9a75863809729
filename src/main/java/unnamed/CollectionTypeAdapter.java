/*
 * JSON adapter that reads and writes collections. It reads a JSON array into a new collection
 * supplied by collectionCreator and decodes each element with the element adapter. Writing is the
 * mirror image: a null collection becomes JSON null, and anything else becomes an array of the
 * encoded elements, in iteration order.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;

public final class CollectionTypeAdapter<E> extends JsonAdapter {
   public final JsonAdapter<E> elementAdapter;
   public final Provider3 collectionCreator;

   public CollectionTypeAdapter(GsonContext gsonContext, Type elementType, JsonAdapter<E> elementAdapter, Provider3 collectionCreator) {
      // The given element adapter is wrapped in a RuntimeTypeAdapter together with the context and
      // the declared element type.
      this.elementAdapter = new RuntimeTypeAdapter<>(gsonContext, elementAdapter, elementType);
      this.collectionCreator = collectionCreator;
   }

   @Override
   public final Object read(JsonReader2 in) throws IOException {
      Collection<E> result;
      if(in.peek() == JsonToken2.NULL) {
         in.nextNull();
         result = null;
      } else {
         // A fresh collection comes from the provider on every read, so results are never shared
         // between reads.
         Collection<E> collection = (Collection<E>) this.collectionCreator.get();
         in.beginArray();

         // An empty JSON array yields an empty collection rather than null.
         while(in.hasNext()) {
            E instance = this.elementAdapter.read(in);
            collection.add(instance);
         }

         in.endArray();
         result = collection;
      }

      return result;
   }

   @Override
   public final void write(JsonWriter2 out, Object value) throws IOException {
      Collection collection = (Collection) value;
      // A null collection is written as JSON null instead of an empty array.
      if(collection == null) {
         out.nullValue();
      } else {
         out.beginArray();
         Iterator iterator = collection.iterator();

         while(iterator.hasNext()) {
            E element = (E) iterator.next();
            this.elementAdapter.write(out, element);
         }

         out.endArray();
      }

   }
}
