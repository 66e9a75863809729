/*
 * Converts Calendar values to and from a JSON object of six integer fields: year, month,
 * dayOfMonth, hourOfDay, minute and second. Reading accepts the fields in any order and builds a
 * GregorianCalendar from them. Writing emits them in that fixed order from Calendar.get. A JSON
 * null reads as a null calendar, and a null calendar writes as JSON null.
 */
package unnamed;

import java.io.IOException;
import java.util.Calendar;
import java.util.GregorianCalendar;

public final class CalendarTypeAdapter
  extends JsonAdapter
{
  @Override
  public final Object read(JsonReader2 paramJsonReader2) throws IOException
  {
    GregorianCalendar localCalendar;
    if (paramJsonReader2.peek() == JsonToken2.NULL)
    {
      paramJsonReader2.nextNull();
      localCalendar = null;
    }
    else
    {
      paramJsonReader2.beginObject();
      int i = 0;
      int j = 0;
      int k = 0;
      int m = 0;
      int n = 0;
      int year = 0;
      // Every name is followed by nextInt, so every value must be numeric, even under an unknown
      // name, whose value is read and dropped; a field absent from the object stays 0.
      while (paramJsonReader2.peek() != JsonToken2.END_OBJECT)
      {
        String str = paramJsonReader2.nextName();
        int i2 = paramJsonReader2.nextInt();
        if ("year".equals(str))
        {
          year = i2;
        }
        else if ("month".equals(str))
        {
          n = i2;
        }
        else if ("dayOfMonth".equals(str))
        {
          m = i2;
        }
        else if ("hourOfDay".equals(str))
        {
          k = i2;
        }
        else if ("minute".equals(str))
        {
          j = i2;
        }
        else if ("second".equals(str))
        {
          i = i2;
        }
      }
      paramJsonReader2.endObject();
      // Month is zero-based as in Calendar, so month 0 with dayOfMonth 15 gives January 15, in the
      // default time zone.
      localCalendar = new GregorianCalendar(year, n, m, k, j, i);
    }
    return localCalendar;
  }
  
  @Override
  public final void write(JsonWriter2 paramJsonWriter2, Object paramObject)
    throws IOException
  {
    paramObject = (Calendar)paramObject;
    // Casting null succeeds, so a null value reaches this check and is written as JSON null.
    if (paramObject == null)
    {
      paramJsonWriter2.nullValue();
      return;
    }
    paramJsonWriter2.beginObject();
    paramJsonWriter2.name("year");
    // Milliseconds and time zone are not written.
    paramJsonWriter2.value(((Calendar)paramObject).get(Calendar.YEAR));
    paramJsonWriter2.name("month");
    paramJsonWriter2.value(((Calendar)paramObject).get(Calendar.MONTH));
    paramJsonWriter2.name("dayOfMonth");
    paramJsonWriter2.value(((Calendar)paramObject).get(Calendar.DAY_OF_MONTH));
    paramJsonWriter2.name("hourOfDay");
    paramJsonWriter2.value(((Calendar)paramObject).get(Calendar.HOUR_OF_DAY));
    paramJsonWriter2.name("minute");
    paramJsonWriter2.value(((Calendar)paramObject).get(Calendar.MINUTE));
    paramJsonWriter2.name("second");
    paramJsonWriter2.value(((Calendar)paramObject).get(Calendar.SECOND));
    paramJsonWriter2.endObject();
  }
}
