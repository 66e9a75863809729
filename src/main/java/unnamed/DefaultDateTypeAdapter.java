/*
 * Converts JSON string values to and from Date, java.sql.Date or Timestamp. Writing uses the
 * US-locale format. Reading tries the default-locale format, then the US format, then ISO 8601,
 * and wraps the final failure in DateParseException. Writing and reading both lock on readFormat,
 * because DateFormat instances keep mutable state.
 */
package unnamed;

import com.google.gson.internal.bind.util.ISO8601Utils;
import java.io.IOException;
import java.sql.Timestamp;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DefaultDateTypeAdapter extends JsonAdapter {


    public final Class<? extends Date> dateType;

    public final DateFormat writeFormat;
    public final DateFormat readFormat;

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, int dateStyle, int timeStyle) {
        // The write format uses Locale.US, while the read format uses the JVM default locale.
        this(dateType, DateFormat.getDateTimeInstance(dateStyle, timeStyle, Locale.US), DateFormat.getDateTimeInstance(dateStyle, timeStyle));
    }

    public DefaultDateTypeAdapter(Class<? extends Date> dateType, String datePattern) {
        this(dateType, new SimpleDateFormat(datePattern, Locale.US),  new SimpleDateFormat(datePattern));
    }

    private DefaultDateTypeAdapter(Class<? extends Date> dateType, DateFormat writeFormat, DateFormat readFormat) {
        // Only these three types are accepted, which lets read pick its conversion by identity
        // comparison alone.
        if (dateType != Date.class && dateType != java.sql.Date.class && dateType != Timestamp.class) {
            throw new IllegalArgumentException("Date type must be one of " + Date.class + ", " + Timestamp.class + ", or " + java.sql.Date.class + " but was " + dateType);
        }
        this.dateType = dateType;

        this.writeFormat = writeFormat;

        this.readFormat = readFormat;
    }

    @Override public final Object read(JsonReader2 in) throws IOException {
        // Any non-string token is rejected, including a JSON null, so a null value fails here
        // rather than producing null.
        if (in.peek() != JsonToken2.STRING) {
            throw new JsonFormatException("The date should be a string value");
        }
        Date date = parseDate(in.nextString());
        if (dateType == Date.class) {
            return date;
        } else if (dateType == Timestamp.class) {
            // Subtypes are rebuilt from the parsed millis; for example, a Date of 1000 ms becomes
            // new Timestamp(1000).
            return new Timestamp(date.getTime());
        } else if (dateType == java.sql.Date.class) {
            return new java.sql.Date(date.getTime());
        } else {
            // This must never happen: dateType is guarded in the primary constructor
            throw new AssertionError();
        }
    }

    @Override public final void write(JsonWriter2 out, Object value) throws IOException {
        Date dateFormatAsString = (Date) value;
        // This locks the same monitor as parseDate, so formatting and parsing never run at the
        // same time on the shared format objects.
        synchronized (readFormat) {

            String dateFormatAsString2 = writeFormat.format(dateFormatAsString);
            out.value(dateFormatAsString2);
        }

    }

    private Date parseDate(String s) {

        // Order matters: a string accepted by both formats is read with the default-locale format,
        // and ISO 8601 is tried only after both formats throw.
        synchronized (readFormat) {
            try {
                return readFormat.parse(s);
            } catch (ParseException ignored) {
            }

            try {
                return writeFormat.parse(s);
            } catch (ParseException ignored) {
            }
            try {
                return ISO8601Utils.parse(s, new ParsePosition(0));
            } catch (ParseException e) {
                // Only the ISO 8601 failure is kept as the cause, and the raw input string becomes
                // the message.
                throw new DateParseException(s, e);
            }
        }
    }

    @Override public final String toString() {
        // Names the read format's class, for example DefaultDateTypeAdapter(SimpleDateFormat).
        return "DefaultDateTypeAdapter(" + readFormat.getClass().getSimpleName() + ")";
    }
}
