/*
 * Adapts a Date-valued JSON adapter to java.sql.Timestamp. Reading wraps the delegate's Date in a
 * Timestamp with the same milliseconds, keeping null as null. Writing passes the Timestamp, which
 * is a Date, straight to the delegate.
 */
package com.belrorix.camerakit.internal;

import java.sql.Timestamp;
import java.util.Date;
import unnamed.*;

public final class TimestampTypeAdapter extends JsonTypeAdapter {

    public final JsonTypeAdapter delegate;
    public static final TimestampTypeAdapterFactory FACTORY = new TimestampTypeAdapterFactory();

    @Override
    public Object a(JsonReader jsonReader) {
        Date date = (Date) delegate.a(jsonReader);
        // Timestamp(long) takes milliseconds only, so a read value has no nanoseconds below the
        // millisecond.
        return date != null ? new Timestamp(date.getTime()) : null;
    }

    @Override
    public void a(JsonWriter jsonWriter, Object value) {
        Timestamp timestamp = (Timestamp) value;
        delegate.a(jsonWriter, timestamp);
    }

    public TimestampTypeAdapter(JsonTypeAdapter delegate) {
        this.delegate = delegate;
    }
}
