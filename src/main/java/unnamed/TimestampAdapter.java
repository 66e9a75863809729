/*
 * JSON adapter built on a Date adapter. read turns a parsed Date into a Timestamp with the same
 * millisecond time and keeps null as null; write passes the Timestamp on as the Date it extends.
 */
package unnamed;

import java.io.IOException;
import java.sql.Timestamp;
import java.util.Date;

public class TimestampAdapter extends JsonAdapter {
	public final JsonAdapter dateAdapter;

   @Override
   public final Object read(JsonReader2 reader) throws IOException {
      Date date = (Date)this.dateAdapter.read(reader);
      return date != null ? new Timestamp(date.getTime()) : null;
   }

   @Override
   public final void write(JsonWriter2 writer, Object value) throws IOException {
      Timestamp timestamp = (Timestamp)value;
      this.dateAdapter.write(writer, timestamp);
   }

   public TimestampAdapter(JsonAdapter adapter) {
      this.dateAdapter = adapter;
   }
}
