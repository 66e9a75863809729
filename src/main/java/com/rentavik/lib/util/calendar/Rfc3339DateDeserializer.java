/*
 * Jackson deserializer that turns an RFC3339 text value into epoch milliseconds by calling
 * Rfc3339Parser. On failure it logs the text and returns null rather than throwing.
 */
package com.rentavik.lib.util.calendar;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.rentavik.lib.util.LoggerExt;

import java.io.IOException;
import java.util.Date;

/**
 * This JSON deserializer parses RFC3339 date strings.
 */
class Rfc3339DateDeserializer
        extends JsonDeserializer<Long>
{
    private static Date parseRFC3339Date(final String dateAsString)
    {
        return Rfc3339Parser.parseDateString(dateAsString);
    }

    @Override
    public Long deserialize(final JsonParser jp, final DeserializationContext ctxt)
            throws IOException, JsonProcessingException
    {
        Long result = null;
        try
        {
            // parseDateString returns null for text that does not match, so getTime then throws.
            // That exception is caught below, so the field stays null.
            result = parseRFC3339Date(jp.getText()).getTime();
        }
        catch (final Exception e)
        {
            LoggerExt.getInstance().logError("Rfc3339DateDeserializer", "{0} is not a valid RFC3339 date", jp.getText());
        }
        return result;
    }
}
