package com.belrorix.camerakit.internal;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import unnamed.JsonFormatException;

/** Reads and writes a {@link Time} as text of the form "hh:mm:ss a". */
public final class SqlTimeAdapter extends ValueAdapter {
    public final DateFormat format = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public final synchronized Object read(JsonTokenReader in) {
        // token code 9 marks a JSON null
        if (in.peekToken() == 9) {
            in.readNull();
            return null;
        }
        try {
            return new Time(format.parse(in.nextString()).getTime());
        } catch (ParseException e) {
            throw new JsonFormatException(e);
        }
    }

    @Override
    public final synchronized void write(JsonTokenWriter out, Object value) {
        out.value(value == null ? null : format.format((Time) value));
    }
}
