/*
 * Converts java.sql.Date to and from JSON strings in the "MMM d, yyyy" pattern, and handles a JSON
 * null on reading. Both directions go through one shared SimpleDateFormat instance.
 */
package unnamed;

import java.io.IOException;
import java.sql.Date;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class DateTypeAdapter extends JsonAdapter {
    public static final TypeAdapterFactory2 FACTORY = new DateTypeAdapterFactory();
    /**
     * The pattern carries no time of day, so a parsed value lands at midnight in the default time
     * zone; the month names follow the default locale.
     */
    public final DateFormat format = new SimpleDateFormat("MMM d, yyyy");

    /**
     * Both helpers are synchronized because SimpleDateFormat keeps mutable parse state and this
     * single instance is shared by all calls.
     */
    private synchronized void writeDate(JsonWriter2 jsonWriter2, Date date) throws IOException {
        jsonWriter2.value(date == null ? null : this.format.format(date));
    }

    private synchronized Date readDate(JsonReader2 jsonReader2) throws IOException {
        if (jsonReader2.peek() == JsonToken2.NULL) {
            jsonReader2.nextNull();
            return null;
        }
        try {
            long time = this.format.parse(jsonReader2.nextString()).getTime();
            return new Date(time);
        } catch (ParseException e) {
            // A string that does not match the pattern is rethrown wrapped, with the
            // ParseException as its cause.
            throw new DateParseException(e);
        }
    }

    @Override
    public final Object read(JsonReader2 jsonReader2) throws IOException {
        return readDate(jsonReader2);
    }

    @Override
    public final void write(JsonWriter2 jsonWriter2, Object obj) throws IOException {
        writeDate(jsonWriter2, (Date) obj);
    }
}
