package unnamed;

import java.io.IOException;

/**
 * Adapter that looks up its delegate from the GsonContext on first use and keeps it in delegate.
 * When nullSafe is set, read skips the value and returns null. When serializeNulls is set, write
 * emits a JSON null in place of the value.
 */
public class ReflectiveAdapter2 extends JsonAdapter {
   public JsonAdapter delegate;
   public final Excluder type;
   public final boolean nullSafe;
   public final boolean serializeNulls;
   public final GsonContext factory;
   public final TypeToken2 annotations;

   public ReflectiveAdapter2(Excluder type, boolean nullSafe, boolean serializeNulls, GsonContext factory, TypeToken2 annotations) {
      this.type = type;
      this.nullSafe = nullSafe;
      this.serializeNulls = serializeNulls;
      this.factory = factory;
      this.annotations = annotations;
   }

   public final Object read(JsonReader2 reader) throws IOException {
      if (this.nullSafe) {
         // Skipping still consumes the value, so the reader stays positioned after it.
         reader.skipValue();
         return null;
      } else {
         JsonAdapter adapter = this.delegate;
         // The first read or write fetches the adapter for type and annotations, and later calls
         // reuse the cached one.
         if (adapter == null) {
            adapter = this.factory.getAdapter(this.type, this.annotations);
            this.delegate = adapter;
         }

         return adapter.read(reader);
      }
   }

   public final void write(JsonWriter2 writer, Object value) throws IOException {
      if (this.serializeNulls) {
         // The value argument is ignored in this branch.
         writer.nullValue();
      } else {
         JsonAdapter adapter = this.delegate;
         if (adapter == null) {
            // Same lazy lookup as in read, so whichever method runs first fills the cache.
            adapter = this.factory.getAdapter(this.type, this.annotations);
            this.delegate = adapter;
         }

         adapter.write(writer, value);
      }
   }
}
