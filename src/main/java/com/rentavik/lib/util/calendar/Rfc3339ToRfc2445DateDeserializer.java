/*
 * A Jackson deserializer that turns an RFC3339 JSON string into an RFC2445 string such as
 * "20200102T030405", via Rfc3339Parser. It returns null when the text is not a valid RFC3339 date.
 */
package com.rentavik.lib.util.calendar;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * This JSON deserializer parses RFC3339 date strings and returns a RFC2445 one.
 */
class Rfc3339ToRfc2445DateDeserializer
        extends JsonDeserializer<String>
{

    /**
     * The formatter uses the JVM default time zone. It is shared by all calls and SimpleDateFormat
     * keeps state, so every use locks on it.
     */
    private static final SimpleDateFormat RFC2445_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss");

    @Override
    public String deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException
    {
        String result = null;
        final Date date = Rfc3339Parser.parseDateString(jp.getText());
        if (null != date)
        {
            synchronized (RFC2445_FORMAT) { result = RFC2445_FORMAT.format(date); }
        }
        return result;
    }
}
