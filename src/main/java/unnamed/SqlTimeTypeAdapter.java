/*
 * Converts java.sql.Time values to and from JSON strings through one shared DateFormat, writing
 * null as null and reading a null token back as null. Both public a overrides delegate to
 * synchronized helpers.
 */
package unnamed;

import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public final class SqlTimeTypeAdapter extends vq {
   public static final wq FACTORY = new et();
   /**
    * SimpleDateFormat is not thread-safe, so every use goes through the synchronized methods
    * below.
    */
   public final DateFormat format = new SimpleDateFormat("");

   public SqlTimeTypeAdapter() {
   }

   @Override
   public final void a(zu jsonWriter, Object value) throws IOException {
      this.writeTime(jsonWriter, (Time) value);
   }

   @Override
   public final Object a(xu jsonReader) throws IOException {
      return this.parseTime(jsonReader);
   }

   private synchronized void writeTime(zu jsonWriter, Time value) throws IOException {
      String timeString = value == null?null:this.format.format(value);
      jsonWriter.b(timeString);
   }

   private synchronized Time parseTime(xu jsonReader) throws IOException {
      if(jsonReader.f() == yu.NULL) {
         jsonReader.k();
         return null;
      } else {
         String timeString = jsonReader.i();

         try {
            Date date = this.format.parse(timeString);
            return new Time(date.getTime());
         } catch (ParseException e) {
            // A string the format cannot parse surfaces as qq wrapping the ParseException.
            throw new qq(e);
         }
      }
   }
}
